/*
 * Three boolean switches, all on by default. The reflective loader keys the TOML by public field
 * name, so renaming a field brings that option back to its default.
 */
package bridaren.kawaii;

import folk.sisby.kaleido.api.ReflectiveConfig;
import folk.sisby.kaleido.lib.quiltconfig.api.values.TrackedValue;

/** The options of config/Kawaii/Kawaii.toml, one key per field. */
public class KawaiiConfig extends ReflectiveConfig {
	public final TrackedValue<Boolean> filter = this.value(true);
	public final TrackedValue<Boolean> kawaiiPost = this.value(true);
	public final TrackedValue<Boolean> loveMessages = this.value(true);
}
