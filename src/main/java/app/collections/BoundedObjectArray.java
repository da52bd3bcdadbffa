/*
 * Fixed-capacity Object array with positional shifting. insertAt moves later elements one slot
 * right and overwrites the last slot, so a full array loses its final element. removeAt moves them
 * left and nulls the last slot.
 */
package app.collections;

public class BoundedObjectArray {
    private int capacity;
    private Object[] elements;

    public BoundedObjectArray(int size) {
        this.capacity = size;
        this.elements = new Object[this.capacity];
    }

    public Object[] getElements() {
        return this.elements;
    }

    /**
     * Indices past the end return null rather than throwing.
     */
    public Object getItem(int index) {
        if (index > this.capacity-1){
            return null;
        }
        return this.elements[index];
    }

    public void removeAt(int index) {
        int i = index;
        while (i < this.capacity-1) {
            this.elements[i] = this.elements[i+1];
            i++;
        }
        this.elements[this.capacity-1] = null;
    }

    public void insertAt(int index, Object newElement) {
        int i = (this.capacity - 1);
        while (i > index) {
            this.elements[i] = this.elements[i-1];
            i--;
        }
        this.elements[index] = newElement;
    }
}
