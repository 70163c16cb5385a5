/*
 * Declares static native bindings to the zkfpmatch library for comparing two templates directly
 * and for searching an indexed template cache, taking templates as byte arrays or strings. loadSDK
 * must run before any native call; initSDK returns the handle that the cache, threshold and match
 * methods take, and freeSDK releases it.
 */
package com.quanetia;

public class ZKFPMatchSevice
{
    public static native String getHardwareId();
    public static native int    setLicense(byte[] btLicense, int iLength);

    public static native long   initSDK();
    public static native int    freeSDK(long hMatch);

    public static native int    getCapacity(long hMatch);

    public static native int    setThreshold(long hMatch, int nMethod, int nThreshold); 
             
    public static native int    verify(long hMatch, byte[] btTemplate1, int cbY1, byte[] btTemplate2, int cbY2); 
  
    public static native int    addTemplateToCache(long hMatch, byte[] btY, int cbY, int nIndex); 
    public static native int  delTemplateFromCache(long hMatch, int nIndex); 
   
    public static native int  clearTemplateFromCache(long hMatch); 
  
    public static native int  getTemplateCountFromCache(long hMatch); 
       
    /**
     * Java passes ints by value, so the native side can only hand back results through the nIndex
     * and nScore arrays.
     */
    public static native int  identifyFromCache(long hMatch, byte[] btY, int cbY, int[] nIndex, int[] nScore); 
   
    
    // Variants taking templates as strings
    public static native int  verifyStr(long hMatch, String szY, String szY2); 
   
    public static native int  addTemplateToCacheStr(long hMatch, String szY, int nIndex); 
   
    public static native int  identifyFromCacheStr(long hMatch, String szY, int[] nIndex, int[] nScore); 
   
    public static void loadSDK(){
        // Resolves the platform file name, such as libzkfpmatch.so or zkfpmatch.dll, on
        // java.library.path, and throws UnsatisfiedLinkError if it is not found.
        System.loadLibrary("zkfpmatch");
    }

}
