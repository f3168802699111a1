// Stand-in for the HTML viewer's DOM list of elements.
package ice.w3c.dom.html;

public interface HTMLCollection
{
  int getLength();

  /** The element at the index, or null past the end. */
  Object item(int index);
}
