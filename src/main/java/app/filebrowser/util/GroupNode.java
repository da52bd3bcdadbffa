package app.filebrowser.util;

/**
 * A group with a name, a description and children. A node made without a child array can't hold
 * children; one made with an empty array can, before it has any.
 */
public class GroupNode {

	private final String name;
	private final String description;
	/**
	 * Kept as given; null means the node can't hold children.
	 */
	private final Object[] children;

	public GroupNode(String name, String description, Object[] children) {
		this.name = name;
		this.description = description;
		this.children = children;
	}

	public String getName() { return name; }

	public String getDescription() { return description; }

	public Object[] getChildren() { return children; }

	/**
	 * An empty array still counts as allowing children.
	 */
	public boolean allowsChildren() { return children != null; }

	/**
	 * The tree column shows the name.
	 */
	public String toString() { return name; }
}
