// Stand-in for the vivo ad SDK's controller.
package com.vivo.mobilead.model;

public interface VCustomController {
    boolean isCanUseWifiState();

    String getImei();

    boolean isCanUsePhoneState();

    boolean isCanUseWriteExternal();

    VLocation getLocation();

    boolean isCanUseLocation();
}
