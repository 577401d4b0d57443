package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.brisatra.direxiona_instructor.utils.image_loader.ImageRequestManager;
import com.brisatra.direxiona_instructor.utils.image_loader.ImageUtils;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's module (ImageUtils): Glide loads it by
 * name, runs the module's registerComponents and makes every request manager an ImageRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final ImageUtils appGlideModule = new ImageUtils();

    /**
     * Takes a Context because Glide constructs it that way; the context is not used.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Whether the manifest is scanned for modules is left to ImageUtils.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // No modules are excluded.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return ImageRequestManager::new;
    }
}
