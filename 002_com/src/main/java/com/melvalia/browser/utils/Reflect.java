package com.melvalia.browser.utils;

/**
 * Reflection in a fluent form: wrap a class (by name or object) or an instance with on(), call
 * methods and read fields, each step giving a new Reflect, and take the value with get(). The
 * work is done by the jOOR library (org.joor.Reflect).
 */
public class Reflect {

    private final org.joor.Reflect reflect;

    private Reflect(org.joor.Reflect reflect) {
        this.reflect = reflect;
    }

    /**
     * The class with that name, for static calls and fields.
     */
    public static Reflect on(String className) {
        return new Reflect(org.joor.Reflect.on(className));
    }

    public static Reflect on(Class<?> clazz) {
        return new Reflect(org.joor.Reflect.on(clazz));
    }

    public static Reflect on(Object object) {
        return new Reflect(org.joor.Reflect.on(object));
    }

    /**
     * Calls the method that takes these arguments (private ones too) and wraps its result; a
     * void method gives back the same target.
     */
    public Reflect call(String name, Object... args) {
        return new Reflect(reflect.call(name, args));
    }

    public Reflect field(String name) {
        return new Reflect(reflect.field(name));
    }

    public <T> T get() {
        return reflect.get();
    }

}
