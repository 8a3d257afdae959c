// Stand-in for the vivo ad SDK's error.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    private final String msg;

    /**
     * The code is dropped here, though the SDK's error keeps it.
     */
    public VivoAdError(int code, String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
