// Stand-in for the vivo game SDK's config.
package com.vivo.unionsdk.open;

public class VivoConfigInfo {
    public void setPassPrivacy(boolean passPrivacy) {
    }
}
