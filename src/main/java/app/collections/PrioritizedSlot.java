package app.collections;

/**
 * An element of a PrioritySlotList.
 */
public interface PrioritizedSlot {
    /**
     * The list keeps higher priorities ahead of lower ones.
     */
    int getPriority();

    /**
     * Called by releaseAll on each slot the list still holds.
     */
    void release();
}
