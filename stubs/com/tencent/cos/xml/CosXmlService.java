/* Stand-in for Tencent COS (not served here). A plain stand-in that lets the code run: there is no storage
 * server here, so every upload reports a failure. */
package com.tencent.cos.xml;

import android.content.Context;

public class CosXmlService {
    public CosXmlService(Context context, CosXmlServiceConfig config) {
    }
}
