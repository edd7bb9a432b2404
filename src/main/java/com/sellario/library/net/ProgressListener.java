package com.sellario.library.net;

import java.io.File;

/**
 * Progress of a file download started by FileUtil.downloadFile.
 * A Java interface, so implementers may declare the parameters nullable or not.
 */
public interface ProgressListener {
    /**
     * Percent of the file received so far, 0 to 100.
     */
    void onProgress(int progress);

    void onDownloadComplete(File file);

    void onError(Throwable throwable);
}
