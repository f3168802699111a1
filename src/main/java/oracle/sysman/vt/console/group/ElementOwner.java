/*
 * Indexed element collection whose elements can be removed and added back by ElementUpdater.
 */
package oracle.sysman.vt.console.group;

interface ElementOwner
{

    public abstract int getSize();

    public abstract Object elementAt(int i);

    public abstract Object removeElement(Object obj);

    public abstract Object removeElementAt(int i);

    public abstract void addElement(Object obj);
}
