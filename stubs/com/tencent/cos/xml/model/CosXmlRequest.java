/* Stand-in for Tencent COS (not served here). A plain stand-in that lets the code run: there is no storage
 * server here, so every upload reports a failure. */
package com.tencent.cos.xml.model;

import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

public abstract class CosXmlRequest {
    private SessionQCloudCredentials credential;

    public void setCredential(SessionQCloudCredentials credential) {
        this.credential = credential;
    }
}
