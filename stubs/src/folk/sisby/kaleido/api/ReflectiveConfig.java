// Stand-in of Kaleido Config, for running the mod here.
package folk.sisby.kaleido.api;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;
import folk.sisby.kaleido.lib.quiltconfig.api.values.TrackedValue;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class ReflectiveConfig {
	private Path file;

	@SuppressWarnings("unchecked")
	public static <C extends ReflectiveConfig> C createToml(Path dir, String family, String id, Class<C> type) {
		try {
			C config = type.getDeclaredConstructor().newInstance();
			((ReflectiveConfig) config).file = dir.resolve(family).resolve(id + ".toml");
			Config toml = new TomlParser().parse(((ReflectiveConfig) config).file, FileNotFoundAction.READ_NOTHING);
			// Only public fields are read, each taken as a TrackedValue set to the parsed value
			// unchecked; unlike Quilt Config, no nested sections or constraints are handled.
			for (Field field : type.getFields())
				if (toml.contains(field.getName())) ((TrackedValue<Object>) field.get(config)).setValue(toml.get(field.getName()));
			config.save();
			return config;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	protected <T> TrackedValue<T> value(T defaultValue) { return new TrackedValue<>(defaultValue); }

	public void save() {
		Config toml = Config.inMemory();
		try {
			for (Field field : getClass().getFields()) toml.set(field.getName(), ((TrackedValue<?>) field.get(this)).value());
			Files.createDirectories(file.getParent());
		} catch (ReflectiveOperationException | IOException e) {
			throw new IllegalStateException(e);
		}
		new TomlWriter().write(toml, file, WritingMode.REPLACE);
	}
}
