/* Stand-in for the native match library. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#define N(f) Java_com_quanetia_ZKFPMatchSevice_##f
#define J JNIEnv *e, jclass c
#define F(f, ...) jint N(f)(J, jlong h, ##__VA_ARGS__)
#define M ((struct m *)h)
#define B(v, n, a) jbyte v[n + 1]; (*e)->GetByteArrayRegion(e, a, 0, n, v)
#define S(v, n, s) int n = (*e)->GetStringUTFLength(e, s); char v[n + 1]; (*e)->GetStringUTFRegion(e, s, 0, (*e)->GetStringLength(e, s), v)
#define T(f, g, ...) F(f, jbyteArray a, jint n, __VA_ARGS__) { B(x, n, a); return g; } F(f##Str, jstring a, __VA_ARGS__) { S(x, n, a); return g; }

struct m { int t[3], n[1000]; char s[1000][4096]; };

int match(int t, void *a, int n, void *b, int l)
{
    int r = n && n == l && !memcmp(a, b, n) ? 100 : 0;
    return r > t ? r : -1;
}

int add(jlong h, void *a, int n, int i)
{
    return i < 0 || i >= 1000 || n > 4096 ? -1 : (memcpy(M->s[i], a, M->n[i] = n), 0);
}

int identify(JNIEnv *e, jlong h, void *a, int n, jintArray x, jintArray y)
{
    for (int i = 0, r; i < 1000; i++)
        if ((r = match(M->t[2], M->s[i], M->n[i], a, n)) >= 0)
            return (*e)->SetIntArrayRegion(e, x, 0, 1, &i), (*e)->SetIntArrayRegion(e, y, 0, 1, &r), 0;
    return -1;
}

jstring N(getHardwareId)(J) { char b[17]; sprintf(b, "%lx", gethostid()); return (*e)->NewStringUTF(e, b); }
jint N(setLicense)(J, jbyteArray a, jint n) { return -1; }
jlong N(initSDK)(J) { return (jlong)calloc(1, sizeof(struct m)); }
F(freeSDK) { free(M); return 0; }
F(getCapacity) { return 1000; }
F(setThreshold, jint k, jint t) { return k == 1 || k == 2 ? (M->t[k] = t, 0) : -1; }
F(verify, jbyteArray a, jint n, jbyteArray b, jint l) { B(x, n, a); B(y, l, b); return match(M->t[1], x, n, y, l); }
F(verifyStr, jstring a, jstring b) { S(x, n, a); S(y, l, b); return match(M->t[1], x, n, y, l); }
T(addTemplateToCache, add(h, x, n, i), jint i)
T(identifyFromCache, identify(e, h, x, n, o, p), jintArray o, jintArray p)
F(delTemplateFromCache, jint i) { return add(h, "", 0, i); }
F(clearTemplateFromCache) { memset(M->n, 0, sizeof M->n); return 0; }
F(getTemplateCountFromCache) { int r = 0; for (int i = 0; i < 1000; i++) r += M->n[i] > 0; return r; }
