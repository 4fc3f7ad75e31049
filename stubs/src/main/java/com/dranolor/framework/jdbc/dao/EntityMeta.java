/* Stand-in for part of the maker's framework package com.dranolor.framework.jdbc.dao (not available): the entity mapping
   that BaseDaoImpl reads from the javax.persistence field annotations, written from the callers' entities. */
package com.dranolor.framework.jdbc.dao;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import com.dranolor.support.database.orm.ValueGenerator;

/**
 * Mapping of a PO class to its table: @Table(name), one column per non-static, non-@Transient field
 * (@Column(name) or the field name), @Id fields as key. An @EmbeddedId field, or an @Id field of a
 * non-simple type, is a composite key whose own fields are the key columns.
 */
final class EntityMeta {

    /** One mapped column. For a column of a composite key, owner is the key field of the entity. */
    static final class Prop {
        final String name;
        final String column;
        final Field field;
        final Field owner;
        final boolean id;
        final ValueGenerator generator;

        Prop(String name, String column, Field field, Field owner, boolean id) {
            this.name = name;
            this.column = column;
            this.field = field;
            this.owner = owner;
            this.id = id;
            this.generator = field.getAnnotation(ValueGenerator.class);
        }

        Class<?> type() {
            return field.getType();
        }

        Object get(Object entity) {
            try {
                Object target = entity;
                if (owner != null) {
                    target = owner.get(entity);
                    if (target == null) {
                        return null;
                    }
                }
                return field.get(target);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Reads this column's value from a composite key object (or a plain value for a simple key). */
        Object getFromKey(Object key) {
            if (owner == null) {
                return key;
            }
            try {
                return key == null ? null : field.get(key);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object entity, Object value) {
            if (value == null && field.getType().isPrimitive()) {
                return;
            }
            try {
                Object target = entity;
                if (owner != null) {
                    target = owner.get(entity);
                    if (target == null) {
                        target = newInstance(owner.getType());
                        owner.set(entity, target);
                    }
                }
                field.set(target, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final Map<Class<?>, EntityMeta> CACHE = new ConcurrentHashMap<>();

    final Class<?> type;
    final String table;
    /** Every mapped column (key columns first), as read by a select. */
    final List<Prop> props;
    /** The key columns. */
    final List<Prop> ids;
    /** The composite key field of the entity, or null. */
    final Field compositeId;
    /** props with duplicate columns removed, for insert/update. */
    final List<Prop> writeProps;
    private final Map<String, Prop> byName = new LinkedHashMap<>();
    private final Map<String, Prop> byNameLower = new LinkedHashMap<>();
    private final Map<String, Prop> byColumnLower = new LinkedHashMap<>();

    static EntityMeta of(Class<?> type) {
        return CACHE.computeIfAbsent(type, EntityMeta::new);
    }

    private EntityMeta(Class<?> type) {
        this.type = type;
        Table t = type.getAnnotation(Table.class);
        this.table = t != null && !t.name().isEmpty() ? t.name() : type.getSimpleName();
        List<Prop> idList = new ArrayList<>();
        List<Prop> others = new ArrayList<>();
        Field composite = null;
        for (Field f : fields(type)) {
            boolean isId = f.isAnnotationPresent(Id.class) || f.isAnnotationPresent(EmbeddedId.class);
            if (isId && (f.isAnnotationPresent(EmbeddedId.class) || !isSimple(f.getType()))) {
                composite = f;
                f.setAccessible(true);
                for (Field kf : fields(f.getType())) {
                    kf.setAccessible(true);
                    idList.add(new Prop(kf.getName(), columnOf(kf), kf, f, true));
                }
            } else if (isSimple(f.getType())) {
                f.setAccessible(true);
                Prop p = new Prop(f.getName(), columnOf(f), f, null, isId);
                (isId ? idList : others).add(p);
            }
        }
        this.compositeId = composite;
        List<Prop> all = new ArrayList<>(idList);
        all.addAll(others);
        this.props = Collections.unmodifiableList(all);
        this.ids = Collections.unmodifiableList(idList);
        List<Prop> writes = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Prop p : all) {
            if (seen.add(p.column.toLowerCase(Locale.ROOT))) {
                writes.add(p);
            }
        }
        this.writeProps = Collections.unmodifiableList(writes);
        for (Prop p : all) {
            byName.putIfAbsent(p.name, p);
            byNameLower.putIfAbsent(p.name.toLowerCase(Locale.ROOT), p);
            byColumnLower.putIfAbsent(p.column.toLowerCase(Locale.ROOT), p);
        }
    }

    /** The column named by a property name (exact, then ignoring case) or by a column name (ignoring case); null if none. */
    Prop find(String name) {
        if (name == null) {
            return null;
        }
        Prop p = byName.get(name);
        if (p == null) {
            p = byNameLower.get(name.toLowerCase(Locale.ROOT));
        }
        if (p == null) {
            p = byColumnLower.get(name.toLowerCase(Locale.ROOT));
        }
        return p;
    }

    boolean isColumn(String name) {
        return byColumnLower.containsKey(name.toLowerCase(Locale.ROOT));
    }

    /** The column a property name stands for (exact name, then ignoring case), or null. */
    String columnOfProperty(String name) {
        Prop p = byName.get(name);
        if (p == null) {
            p = byNameLower.get(name.toLowerCase(Locale.ROOT));
        }
        return p == null ? null : p.column;
    }

    /** True when the name is the composite key property (e.g. "PmpWfRecordID" for field pmpWfRecordID). */
    boolean isCompositeKeyName(String name) {
        return compositeId != null && compositeId.getName().equalsIgnoreCase(name);
    }

    Object newEntity() {
        return newInstance(type);
    }

    private static Object newInstance(Class<?> c) {
        try {
            java.lang.reflect.Constructor<?> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot instantiate " + c.getName(), e);
        }
    }

    private static String columnOf(Field f) {
        Column c = f.getAnnotation(Column.class);
        return c != null && !c.name().isEmpty() ? c.name() : f.getName();
    }

    /** Instance fields that are neither static, transient nor @Transient, superclass fields first. */
    private static List<Field> fields(Class<?> type) {
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        List<Field> list = new ArrayList<>();
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || f.isAnnotationPresent(Transient.class)) {
                    continue;
                }
                list.add(f);
            }
        }
        return list;
    }

    static boolean isSimple(Class<?> c) {
        return c.isPrimitive() || Number.class.isAssignableFrom(c) || CharSequence.class.isAssignableFrom(c)
                || java.util.Date.class.isAssignableFrom(c) || c == Boolean.class || c == Character.class
                || c == byte[].class || c.isEnum() || c.getName().startsWith("java.time.");
    }
}
