// Stand-in for Minecraft 1.20.1 client code, not the game: the textures a particle definition lists, read from the classpath.
package net.minecraft.client.particle;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

/**
 * Unlike Minecraft, where SpriteSet is an interface over sprites stitched into the particle atlas,
 * this stub is a class that holds texture ids read from classpath files by load.
 */
public final class SpriteSet {
	private final List<ResourceLocation> textures;

	private SpriteSet(List<ResourceLocation> textures) {
		this.textures = List.copyOf(textures);
	}

	/**
	 * Reads assets/ns/particles/path.json; each texture it lists must exist as
	 * assets/ns/textures/particle/name.png.
	 */
	public static SpriteSet load(ResourceLocation particleId) {
		ClassLoader loader = SpriteSet.class.getClassLoader();
		String definition = "assets/" + particleId.m_135827_() + "/particles/" + particleId.m_135815_() + ".json";
		List<ResourceLocation> textures = new ArrayList<>();
		try (InputStream in = loader.getResourceAsStream(definition)) {
			if (in == null)
				throw new IllegalStateException("Missing particle definition " + definition);
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			if (!json.has("textures"))
				throw new IllegalStateException("Particle definition " + definition + " lists no textures");
			for (JsonElement element : json.getAsJsonArray("textures")) {
				ResourceLocation name = new ResourceLocation(element.getAsString());
				ResourceLocation texture = new ResourceLocation(name.m_135827_(), "textures/particle/" + name.m_135815_() + ".png");
				if (loader.getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null)
					throw new IllegalStateException("Missing particle texture " + texture + " named by " + definition);
				textures.add(texture);
			}
		} catch (java.io.IOException e) {
			throw new IllegalStateException("Cannot read " + definition, e);
		}
		if (textures.isEmpty())
			throw new IllegalStateException("Particle definition " + definition + " lists no textures");
		return new SpriteSet(textures);
	}

	public ResourceLocation get(RandomSource random) {
		return textures.get(random.m_188503_(textures.size()));
	}

	/** The texture for this point of the lifetime: the first at age 0, the last at the end. */
	public ResourceLocation get(int age, int lifetime) {
		// A lifetime of zero or less gives the last texture here, and the index is clamped at 111;
		// Minecraft's set divides age times (count minus one) by the lifetime with neither guard.
		if (lifetime <= 0)
			return textures.get(textures.size() - 1);
		return textures.get(Math.min(age * (textures.size() - 1) / lifetime, textures.size() - 1));
	}
}
