/* Stand-in for Tencent COS (not served here). A plain stand-in that lets the code run: there is no storage
 * server here, so every upload reports a failure. */
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
