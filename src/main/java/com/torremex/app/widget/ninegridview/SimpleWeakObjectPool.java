/*
 * Keeps up to a fixed number of objects behind weak references as a last-in, first-out stack. get
 * returns the object most recently passed to put, while the garbage collector may still reclaim
 * any stored object. curPointer marks the top slot, and -1 means empty.
 */
package com.torremex.app.widget.ninegridview;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

/**
 * 简单回收池
 *
 * @param <T> 池中对象的类型
 */
public final class SimpleWeakObjectPool<T> {
    private int curPointer = -1;//指向回收池中 放置到那个位置了
    private int size = 0;
    private WeakReference<T>[] objsPool;

    public SimpleWeakObjectPool(int size) {
        this.size = size;
        objsPool = (WeakReference<T>[]) Array.newInstance(WeakReference.class, size);
    }

    public SimpleWeakObjectPool() {
        this(5);
    }

    /**
     * 从回收池中获取对象
     *
     * @return 取出的对象，可能为 null
     */
    public synchronized T get() {
        if (curPointer == -1 || curPointer > objsPool.length) {
            return null;
        }
        // This can return null even when the stack is not empty, because the referent may already
        // have been collected; the slot is popped either way.
        T t = objsPool[curPointer].get();
        objsPool[curPointer] = null;
        --curPointer;// 指向前一个对象
        return t;
    }

    /**
     * 当回收池达到最大值  则 无法向池中添加数据
     *
     * @param t 要放入的对象
     * @return 放置回收池是否成功
     */
    public synchronized boolean put(T t) {
        // With the default capacity of 5, puts fill slots 0 to 4; a sixth put returns false until
        // a get frees a slot.
        if (curPointer != -1 && curPointer >= objsPool.length - 1) {
            return false;
        }
        ++curPointer;

        objsPool[curPointer] = new WeakReference<T>(t);
        return true;
    }

    /**
     * 清除对象池
     */
    public void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            if (objsPool[i] != null) {
                objsPool[i].clear();
            }
            objsPool[i] = null;
        }
        curPointer = -1;
    }

    public int size() {
        // Returns the capacity, not the number of objects currently stored.
        return objsPool == null ? 0 : objsPool.length;
    }
}
