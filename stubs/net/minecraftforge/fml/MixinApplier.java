// Plain stand-in for the mixin runtime's part at Forge's start, written from this mod's mixin and its config.
// For each mixin named by a MixinConfigs entry of a manifest on the class path, it defines a class in the
// target's package that extends the target: the mixin's fields (set by its constructor after the target's),
// its methods, and for each @Inject(at = @At("HEAD")) an override of the named method that calls the
// handler with a new CallbackInfo, then the target's own method.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.invoke.MethodHandles;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

public final class MixinApplier {
    private static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";
    private static final Map<Class<?>, Class<?>> MIXED = new HashMap<>();

    private MixinApplier() {
    }

    /** The class to make in place of the target: its mixed form, or the target itself when no mixin applies to it. */
    public static synchronized Class<?> mixed(Class<?> target) {
        return MIXED.getOrDefault(target, target);
    }

    /** Applies every mixin listed by the MixinConfigs entries of the class path's manifests. */
    static synchronized void applyAll(ClassLoader loader) throws IOException, ReflectiveOperationException {
        for (URL url : Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
            String configs;
            try (InputStream in = url.openStream()) {
                configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
            }
            for (String name : configs == null ? new String[0] : configs.split(",")) {
                JsonObject config;
                try (Reader reader = new InputStreamReader(loader.getResourceAsStream(name.trim()), StandardCharsets.UTF_8)) {
                    config = JsonParser.parseReader(reader).getAsJsonObject();
                }
                for (JsonElement mixin : config.getAsJsonArray("mixins")) {
                    apply(loader, config.get("package").getAsString() + "." + mixin.getAsString());
                }
            }
        }
    }

    private static void apply(ClassLoader loader, String mixinName) throws IOException, ReflectiveOperationException {
        ClassNode mixin = new ClassNode();
        try (InputStream in = loader.getResourceAsStream(mixinName.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(mixin, 0);
        }
        Type targetType = (Type) ((List<?>) value(annotation("Lorg/spongepowered/asm/mixin/Mixin;", mixin.visibleAnnotations, mixin.invisibleAnnotations), "value")).get(0);
        Class<?> target = Class.forName(targetType.getClassName(), false, loader);
        Class<?> base = mixed(target);
        String name = targetType.getInternalName() + "$" + mixin.name.substring(mixin.name.lastIndexOf('/') + 1);

        // The mixin's own references to itself become references to the mixed class.
        ClassNode node = new ClassNode();
        mixin.accept(new ClassRemapper(node, new SimpleRemapper(mixin.name, name)));
        node.access = Opcodes.ACC_PUBLIC | Opcodes.ACC_SUPER;
        node.superName = Type.getInternalName(base);
        for (MethodNode method : new ArrayList<>(node.methods)) {
            if (method.name.equals("<init>")) {
                // Its super() call becomes the base class's constructor of the same arguments; the field initialisers follow.
                for (AbstractInsnNode insn : method.instructions) {
                    if (insn instanceof MethodInsnNode && ((MethodInsnNode) insn).name.equals("<init>")) {
                        ((MethodInsnNode) insn).owner = node.superName;
                        break;
                    }
                }
            }
            AnnotationNode inject = annotation("Lorg/spongepowered/asm/mixin/injection/Inject;", method.visibleAnnotations, method.invisibleAnnotations);
            if (inject != null) {
                node.methods.add(headInjected(node, method, inject));
            }
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        node.accept(writer);
        MIXED.put(target, MethodHandles.privateLookupIn(base, MethodHandles.lookup()).defineClass(writer.toByteArray()));
    }

    /** An override of the injected method: the handler, given the arguments and a new CallbackInfo, then the method of the class below. */
    private static MethodNode headInjected(ClassNode node, MethodNode handler, AnnotationNode inject) {
        AnnotationNode at = (AnnotationNode) ((List<?>) value(inject, "at")).get(0);
        String spec = (String) ((List<?>) value(inject, "method")).get(0);
        if (!"HEAD".equals(value(at, "value")) || spec.indexOf('(') < 0) {
            throw new UnsupportedOperationException("only @At(\"HEAD\") of a method named with its descriptor: " + handler.name);
        }
        String name = spec.substring(0, spec.indexOf('(')), desc = spec.substring(spec.indexOf('('));
        MethodNode method = new MethodNode(Opcodes.ACC_PUBLIC, name, desc, null, null);
        InsnList code = method.instructions;
        loadThisAndArguments(code, desc);
        code.add(new TypeInsnNode(Opcodes.NEW, CALLBACK_INFO));
        code.add(new InsnNode(Opcodes.DUP));
        code.add(new LdcInsnNode(name));
        code.add(new InsnNode(Opcodes.ICONST_0));
        code.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, CALLBACK_INFO, "<init>", "(Ljava/lang/String;Z)V"));
        code.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, node.name, handler.name, handler.desc));
        loadThisAndArguments(code, desc);
        code.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, node.superName, name, desc));
        code.add(new InsnNode(Type.getReturnType(desc).getOpcode(Opcodes.IRETURN)));
        return method;
    }

    private static void loadThisAndArguments(InsnList code, String desc) {
        code.add(new VarInsnNode(Opcodes.ALOAD, 0));
        int slot = 1;
        for (Type argument : Type.getArgumentTypes(desc)) {
            code.add(new VarInsnNode(argument.getOpcode(Opcodes.ILOAD), slot));
            slot += argument.getSize();
        }
    }

    /** The annotation of the type among those kept for run time or for the class file only; null when absent. */
    private static AnnotationNode annotation(String desc, List<AnnotationNode> visible, List<AnnotationNode> invisible) {
        for (List<AnnotationNode> annotations : Arrays.asList(visible, invisible)) {
            for (AnnotationNode annotation : annotations == null ? Collections.<AnnotationNode>emptyList() : annotations) {
                if (annotation.desc.equals(desc)) {
                    return annotation;
                }
            }
        }
        return null;
    }

    private static Object value(AnnotationNode annotation, String key) {
        for (int i = 0; i < annotation.values.size(); i += 2) {
            if (annotation.values.get(i).equals(key)) {
                return annotation.values.get(i + 1);
            }
        }
        return null;
    }
}
