/* Stand-in for XBanner (not served here): banner item base with no title. */
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
    public SimpleBannerInfo() {
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
