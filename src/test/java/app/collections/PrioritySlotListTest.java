/*
 * Checks that PrioritySlotList keeps at most five slots, highest priority first with ties in
 * arrival order, drops the lowest when full, and releases only the slots it still holds.
 */
package app.collections;

import static org.junit.Assert.*;

import org.junit.Test;

public class PrioritySlotListTest {

	static class Slot implements PrioritizedSlot {
		final int priority;
		int released;

		Slot(int priority) { this.priority = priority; }
		public int getPriority() { return priority; }
		public void release() { released++; }
	}

	private static Slot add(PrioritySlotList list, int priority) {
		Slot slot = new Slot(priority);
		list.insertByPriority(slot, priority);
		return slot;
	}

	@Test
	public void keepsFiveByPriorityAndReleasesThem() {
		PrioritySlotList list = new PrioritySlotList();
		Slot a = add(list, 2), b = add(list, 4);
		// fewer than five slots give a copy of just the stored items
		list.toArray()[0] = null;
		assertArrayEquals(new Object[] { b, a }, list.toArray());
		Slot c = add(list, 4), zero = add(list, 0);
		Slot d = add(list, 6), e = add(list, 3);
		// Six added but five kept, and the priority 0 slot is not among them.
		assertArrayEquals(new Object[] { d, b, c, e, a }, list.toArray());

		Slot low = add(list, 1);
		// Priority 1 is below every kept slot, so the list is unchanged.
		assertArrayEquals(new Object[] { d, b, c, e, a }, list.toArray());
		Slot g = add(list, 5);
		// Priority 5 enters second and pushes out a, the lowest.
		assertArrayEquals(new Object[] { d, g, b, c, e }, list.toArray());
		// after an overflow, an equal priority still goes behind the earlier ones
		Slot h = add(list, 4);
		assertArrayEquals(new Object[] { d, g, b, c, h }, list.toArray());

		list.releaseAll();
		for (Slot s : new Slot[] { d, g, b, c, h })
			assertEquals(1, s.released);
		// Slots no longer held, or never held, are not released.
		for (Slot s : new Slot[] { a, e, zero, low })
			assertEquals(0, s.released);
	}
}
