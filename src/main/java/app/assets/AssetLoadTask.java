/*
 * Loads time-zone rules from a named app asset and registers them with ThreeTen's
 * ZoneRulesProvider when initializeProviders runs. The asset stream is opened and parsed into a
 * TzdbZoneRulesProvider, then closed, and only after that is the provider registered.
 */
package app.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

final class AssetLoadTask extends ZoneRulesInitializer {
    private final Context context;
    private final String assetName;

    AssetLoadTask(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    protected void initializeProviders() {
        InputStream in = null;
        TzdbZoneRulesProvider stream;

        try {
            in = this.context.getAssets().open(this.assetName);
            stream = new TzdbZoneRulesProvider(in);
        } catch (IOException e) {
            // Any I/O failure while opening or parsing becomes an unchecked error. Because this
            // rethrows, stream is always assigned whenever control reaches the registration below.
            throw new IllegalStateException(this.assetName + " missing from assets", e);
        } finally {
            if (in != null) {
                try {
                    // Close errors are swallowed so they cannot hide a parse that already
                    // succeeded, or replace the exception already being thrown.
                    in.close();
                } catch (IOException ignored) {

                }
            }
        }

        // The provider was built from the stream inside the try, so registering it after the
        // stream is closed works on rules already read.
        ZoneRulesProvider.registerProvider(stream);
    }
}
