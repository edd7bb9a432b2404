/* Stand-in for FFmpegKit (not served here; native): the exit code of a run. 0 is success. */
package com.arthenica.ffmpegkit;

public class ReturnCode {
    static final int SUCCESS = 0;

    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public boolean isSuccess() {
        return value == SUCCESS;
    }
}
