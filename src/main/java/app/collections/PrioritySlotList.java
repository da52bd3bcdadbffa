/*
 * Keeps up to five elements sorted by descending priority in a BoundedObjectArray; elements are
 * cast to PrioritizedSlot, so only that type belongs here. size counts accepted insertions and can
 * exceed capacity, hence the clamp in toArray.
 */
package app.collections;

public class PrioritySlotList {
    private int maxSize;
    private BoundedObjectArray slots;
    private int size;

    public PrioritySlotList() {
        this.maxSize = 5;
        this.slots = new BoundedObjectArray(this.maxSize);
        this.size = 0;
    }

    public Object[] toArray() {
        Object[] arrayCopy = new Object[Math.min(this.size, this.maxSize)];
        System.arraycopy(this.slots.getElements(), 0, arrayCopy, 0, arrayCopy.length);
        return arrayCopy;
    }

    public void releaseAll() {
        int i = 0;
        while (i < this.size) {
            PrioritizedSlot slot = (PrioritizedSlot)slots.getItem(i);
            if (slot != null) {
                slot.release();
            }
            i++;
        }
    }

    /**
     * Walks backward while the new priority is higher and inserts after the first equal or higher
     * one: with 9, 5, 3 and a new 4 it passes 3, stops at 5 and inserts at index 2. Zero priority
     * is ignored, and an element that would land past the last slot is dropped.
     */
    public void insertByPriority(Object newElement, int priority) {
        if (priority == 0) {
            return;
        }
        int i = this.size - 1;
        if (i > -1) {
            // skip trailing empty slots, stopping at index 0
            while (this.slots.getItem(i) == null && --i != 0) {
            }
        }
        while (true) {
            Object item;
            if (i > -1) {
                item = this.slots.getItem(i);
            } else {
                this.slots.insertAt(0, newElement);
                this.size++;
                return;
            }
            if (priority > ((PrioritizedSlot)item).getPriority()) {
                i--;
            } else {
                if (i != this.maxSize-1) {
                    this.slots.insertAt(i + 1, newElement);
                    this.size++;
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
