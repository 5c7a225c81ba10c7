// Stand-in for Minecraft 1.20.1 host code, not the game: a literal or translatable text.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraftforge.fml.ModList;

public class MutableComponent implements Component {
	private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
	private final String text;
	private final boolean translatable;

	MutableComponent(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	/** A translatable text reads assets/<ns>/lang/en_us.json of minecraft and every loaded mod; a key found in none stays as it is. */
	@Override
	public String getString() {
		if (!translatable)
			return text;
		for (String namespace : ModList.get().namespaces()) {
			String value = language(namespace).get(text);
			if (value != null)
				return value;
		}
		return text;
	}

	private static synchronized Map<String, String> language(String namespace) {
		return LANGUAGES.computeIfAbsent(namespace, ns -> {
			Map<String, String> entries = new HashMap<>();
			try (InputStream in = MutableComponent.class.getClassLoader().getResourceAsStream("assets/" + ns + "/lang/en_us.json")) {
				if (in != null)
					JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			return entries;
		});
	}

	@Override
	public String toString() {
		return getString();
	}
}
