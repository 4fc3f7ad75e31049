/* Stand-in for the maker's framework class com.dranolor.support.algorithm.CollectionsOpt (not available): written from its callers. */
package com.dranolor.support.algorithm;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public final class CollectionsOpt {
    private CollectionsOpt() {
    }

    /** Tells whether p is the parent of c. */
    @FunctionalInterface
    public interface ParentChild<T> {
        boolean parentAndChild(T p, T c);
    }

    /**
     * Sorts the list in place as a tree walked depth-first: every root (an element with no parent in the list)
     * is followed by its children, each followed by its own children; the list's order is kept among siblings.
     */
    public static <T> void sortAsTree(List<T> list, ParentChild<? super T> c) {
        if (list == null || list.size() < 2) {
            return;
        }
        List<T> sorted = new ArrayList<>(list.size());
        boolean[] used = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (!used[i] && parentIndex(list, i, c) < 0) {
                used[i] = true;
                sorted.add(list.get(i));
                addChildren(list, i, c, used, sorted);
            }
        }
        // elements caught in a parent cycle: keep them, in their order
        for (int i = 0; i < list.size(); i++) {
            if (!used[i]) {
                used[i] = true;
                sorted.add(list.get(i));
                addChildren(list, i, c, used, sorted);
            }
        }
        list.clear();
        list.addAll(sorted);
    }

    private static <T> int parentIndex(List<T> list, int child, ParentChild<? super T> c) {
        for (int j = 0; j < list.size(); j++) {
            if (j != child && c.parentAndChild(list.get(j), list.get(child))) {
                return j;
            }
        }
        return -1;
    }

    private static <T> void addChildren(List<T> list, int parent, ParentChild<? super T> c, boolean[] used,
            List<T> sorted) {
        for (int j = 0; j < list.size(); j++) {
            if (!used[j] && c.parentAndChild(list.get(parent), list.get(j))) {
                used[j] = true;
                sorted.add(list.get(j));
                addChildren(list, j, c, used, sorted);
            }
        }
    }

    /**
     * Builds a nested tree from the flat array: the roots (elements with no parent in the array) are returned,
     * each JSONObject carrying its children under childrenKey.
     */
    public static JSONArray srotAsTreeAndToJSON(JSONArray array, ParentChild<Object> c, String childrenKey) {
        JSONArray roots = new JSONArray();
        if (array == null) {
            return roots;
        }
        List<Object> list = new ArrayList<>(array);
        boolean[] used = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (!used[i] && parentIndex(list, i, c) < 0) {
                used[i] = true;
                roots.add(list.get(i));
                nestChildren(list, i, c, used, childrenKey);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            if (!used[i]) {
                used[i] = true;
                roots.add(list.get(i));
                nestChildren(list, i, c, used, childrenKey);
            }
        }
        return roots;
    }

    private static void nestChildren(List<Object> list, int parent, ParentChild<Object> c, boolean[] used,
            String childrenKey) {
        JSONArray children = new JSONArray();
        for (int j = 0; j < list.size(); j++) {
            if (!used[j] && c.parentAndChild(list.get(parent), list.get(j))) {
                used[j] = true;
                children.add(list.get(j));
                nestChildren(list, j, c, used, childrenKey);
            }
        }
        Object p = list.get(parent);
        if (!children.isEmpty() && p instanceof JSONObject) {
            ((JSONObject) p).put(childrenKey, children);
        }
    }
}
