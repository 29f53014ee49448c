// Stand-in for the Fabric loader: the system class loader that applies the mods' mixins.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends ClassLoader {
	private static IMixinTransformer transformer;

	public Knot(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		Class<?> loaded = findLoadedClass(name);
		if (loaded != null) {
			return loaded;
		}
		if (name.matches("(java|jdk|sun|com\\.google|org\\.spongepowered|org\\.objectweb|net\\.fabricmc)\\..*")) {
			return getParent().loadClass(name);
		}
		try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			if (transformer == null) {
				start();
			}
			byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
			return defineClass(name, bytes, 0, bytes.length);
		} catch (Exception e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	private void start() throws Exception {
		MixinBootstrap.init();
		for (URL mod : Collections.list(getParent().getResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(mod.openStream())) {
				for (JsonElement config : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("mixins")) {
					Mixins.addConfiguration(config.getAsString());
				}
			}
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
	}

	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		record Key(String name) implements IPropertyKey {
		}

		public String getName() {
			return "Knot";
		}

		public boolean isValid() {
			return true;
		}

		public void offer(IMixinInternal internal) {
			if (internal instanceof IMixinTransformerFactory factory) {
				transformer = factory.createTransformer();
			}
		}

		public IClassProvider getClassProvider() {
			return null;
		}

		public IClassBytecodeProvider getBytecodeProvider() {
			return this;
		}

		public ITransformerProvider getTransformerProvider() {
			return null;
		}

		public IClassTracker getClassTracker() {
			return null;
		}

		public IMixinAuditTrail getAuditTrail() {
			return null;
		}

		public Collection<String> getPlatformAgents() {
			return List.of();
		}

		public IContainerHandle getPrimaryContainer() {
			return new ContainerHandleVirtual(getName());
		}

		public InputStream getResourceAsStream(String name) {
			return ClassLoader.getSystemResourceAsStream(name);
		}

		public ClassNode getClassNode(String name) throws IOException {
			return getClassNode(name, true);
		}

		public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
			return getClassNode(name, runTransformers, 0);
		}

		/**
		 * In this stub, runTransformers is ignored and ClassReader reads the raw class from the
		 * system classpath, so no mixin is applied; Fabric's own Knot service passes the flag on
		 * and can return transformed bytes.
		 */
		public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws IOException {
			ClassNode node = new ClassNode();
			new ClassReader(name).accept(node, flags);
			return node;
		}

		public IPropertyKey resolveKey(String name) {
			return new Key(name);
		}

		public <T> T getProperty(IPropertyKey key) {
			return (T) properties.get(key);
		}

		public void setProperty(IPropertyKey key, Object value) {
			properties.put(key, value);
		}

		public <T> T getProperty(IPropertyKey key, T defaultValue) {
			return (T) properties.getOrDefault(key, defaultValue);
		}

		public String getPropertyString(IPropertyKey key, String defaultValue) {
			return Objects.toString(properties.get(key), defaultValue);
		}
	}
}
