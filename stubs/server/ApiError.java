// Part of the backend stand-in (stubs/server): a business error answered as {code, msg, data:null}.
package server;

public final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** 555: the app toasts msg. */
    public static ApiError toast(String msg) { return new ApiError(BackendServer.ERROR_TOAST, msg); }

    /** 4001: the app drops its session and opens the login screen. */
    public static ApiError login(String msg) { return new ApiError(BackendServer.LOG_OUT, msg); }
}
