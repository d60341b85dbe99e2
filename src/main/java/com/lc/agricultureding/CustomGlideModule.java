/*
 * Registers a Glide app module that turns off manifest module parsing.
 */
package com.lc.agricultureding;

import com.bumptech.glide.module.AppGlideModule;

public class CustomGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

}
