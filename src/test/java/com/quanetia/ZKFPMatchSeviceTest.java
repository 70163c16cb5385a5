/*
 * Runs the static matcher calls in order, loading and initialising first so later calls receive
 * the returned handle.
 */
package com.quanetia;

import static com.quanetia.ZKFPMatchSevice.*;

public class ZKFPMatchSeviceTest
{
    public void testJobs()
    {
        loadSDK();
        long h = initSDK();
        byte[] a = {1};
        int[] i = {0}, s = {0};
        // Expects identification to report id 7, the one given when caching.
        assert addTemplateToCache(h, a, 1, 7) == 0 && identifyFromCache(h, a, 1, i, s) == 0 && i[0] == 7;
        assert verifyStr(h, "a", "a") == 100 && verify(h, a, 1, a, 0) < 0;
        assert setLicense(a, 1) < 0;
    }
}
