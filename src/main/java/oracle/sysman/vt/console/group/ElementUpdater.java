/*
 * Applies element removals and re-additions across ElementOwner collections, including removals
 * requested before any owner is known. Pending removals wait in m_toRemove until becomeOwner
 * registers the owner; removed elements are kept in m_removed so addElement can restore them.
 */
package oracle.sysman.vt.console.group;

import java.util.Hashtable;

class ElementUpdater
{

    ElementUpdater()
    {
        m_owner = new Hashtable();
        m_toRemove = new Hashtable();
        m_removed = new Hashtable();
    }

    public void removeElement(Object obj)
    {
        // An element with no known owner is queued; queuing the same element twice throws
        // IllegalStateException. A null element makes the Hashtable throw NullPointerException.
        ElementOwner elementowner = (ElementOwner)m_owner.get(obj);
        if(elementowner == null)
        {
            Object obj1 = m_toRemove.put(obj, obj);
            if(obj1 != null)
                throw new IllegalStateException();
        } else
        {
            Object obj2 = elementowner.removeElement(obj);
            m_removed.put(obj2, obj2);
        }
    }

    public void addElement(Object obj)
    {
        // With no known owner, this only cancels a queued removal, and it throws
        // IllegalStateException if none was queued; otherwise the held element goes back to its
        // owner.
        ElementOwner elementowner = (ElementOwner)m_owner.get(obj);
        if(elementowner == null)
        {
            Object obj1 = m_toRemove.remove(obj);
            if(obj1 == null)
                throw new IllegalStateException();
        } else
        {
            Object obj2 = m_removed.remove(obj);
            elementowner.addElement(obj2);
        }
    }

    public void becomeOwner(ElementOwner elementowner)
    {
        // Walks from the last index down, so removeElementAt(i) only shifts elements that have
        // already been visited.
        synchronized(elementowner)
        {
            Object obj = null;
            Object obj2 = null;
            for(int i = elementowner.getSize() - 1; i >= 0; i--)
            {
                Object obj1 = elementowner.elementAt(i);
                m_owner.put(obj1, elementowner);
                if(m_toRemove.remove(obj1) != null)
                {
                    elementowner.removeElementAt(i);
                    m_removed.put(obj1, obj1);
                }
            }

        }
    }

    private Hashtable m_owner;
    private Hashtable m_toRemove;
    private Hashtable m_removed;
}
