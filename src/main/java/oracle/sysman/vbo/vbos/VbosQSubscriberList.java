/*
 * Keeps queue subscribers in a Vector and offers lookups by name, ordinal, agent or full match,
 * along with flag updates and copying. Matching treats null and empty strings as equal. Both clone
 * methods copy each kept subscriber field by field, so edits to a copy's subscribers do not touch
 * this list's.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;

/**
 * The subscribers of a queue, in the order they were added. subscriberOrdinal is the ordinal the
 * next new subscriber gets.
 */
public class VbosQSubscriberList extends java.util.Vector implements Cloneable
{
  public short subscriberOrdinal = 0;

  /**
   * A blank subscriber: empty strings rather than null, marked new and not to be cloned, with the
   * given ordinal.
   */
  public static VbosQSubscriber createASubscriber(short ordinal)
  {
    VbosQSubscriber s = new VbosQSubscriber();
    s.name = "";
    s.address = "";
    s.dbLink = "";
    s.rule = "";
    s.transformation = "";
    s.ordinal = ordinal;
    s.isNew = true;
    s.bToClone = false;
    return s;
  }

  public static VbosQSubscriber copyThisSubscriber(VbosQSubscriber s2Copy)
  {
    VbosQSubscriber s = new VbosQSubscriber();
    s.name = s2Copy.name;
    s.address = s2Copy.address;
    s.dbLink = s2Copy.dbLink;
    s.rule = s2Copy.rule;
    s.transformation = s2Copy.transformation;
    s.ordinal = s2Copy.ordinal;
    s.isNew = s2Copy.isNew;
    s.bToClone = s2Copy.bToClone;
    return s;
  }

  /**
   * Clears isNew on every subscriber, so after this call none counts as newly added.
   */
  public void onApply()
  {
    for (int i = 0; i < size(); i++)
      subscriberAtIndex(i).isNew = false;
  }

  public void addSubscriber(VbosQSubscriber s)
  {
    addElement(s);
  }

  public VbosQSubscriber subscriberAtIndex(int idx)
  {
    return (VbosQSubscriber) elementAt(idx);
  }

  /**
   * Returns the first match by exact, case-sensitive name, or null; a null name argument matches
   * nothing.
   */
  public VbosQSubscriber subscriberWithName(String name)
  {
    for (int i = 0; i < size(); i++)
      if (subscriberAtIndex(i).name.equals(name))
        return subscriberAtIndex(i);
    return null;
  }

  /**
   * Returns the first subscriber with this ordinal, or null; ordinal is a stored field, not the
   * list position.
   */
  public VbosQSubscriber subscriberWithOrdinal(short ordinal)
  {
    for (int i = 0; i < size(); i++)
      if (subscriberAtIndex(i).ordinal == ordinal)
        return subscriberAtIndex(i);
    return null;
  }

  /**
   * index is a list position, not a subscriber ordinal; later subscribers shift down by one.
   */
  public void removeSubscriber(short index)
  {
    removeElementAt(index);
  }

  public void removeAllSubscribers()
  {
    removeAllElements();
  }

  /**
   * Null counts as empty: same(null, "") and same("", null) are true, while same("a", null)
   * compares "a" with "" and is false.
   */
  private static boolean same(String a, String b)
  {
    return (a == null) ? (b == null || b.length() == 0) : a.equals(b == null ? "" : b);
  }

  /**
   * The subscriber that names the same agent (name and address), or null.
   */
  public VbosQSubscriber findPartialMatch(VbosQSubscriber s)
  {
    for (int i = 0; i < size(); i++)
    {
      VbosQSubscriber t = subscriberAtIndex(i);
      if (same(t.name, s.name) && same(t.address, s.address))
        return t;
    }
    return null;
  }

  /**
   * The subscriber equal to s in agent, rule and transformation, or null.
   */
  public VbosQSubscriber findExactMatch(VbosQSubscriber s)
  {
    for (int i = 0; i < size(); i++)
    {
      VbosQSubscriber t = subscriberAtIndex(i);
      if (same(t.name, s.name) && same(t.address, s.address) && same(t.rule, s.rule)
          && same(t.transformation, s.transformation))
        return t;
    }
    return null;
  }

  /**
   * Builds a new list rather than using Vector's copy, so subscriberOrdinal carries over and each
   * subscriber is a fresh copy.
   */
  public Object clone()
  {
    VbosQSubscriberList cloneList = new VbosQSubscriberList();
    cloneList.subscriberOrdinal = subscriberOrdinal;
    for (int i = 0; i < size(); i++)
      cloneList.addSubscriber(copyThisSubscriber(subscriberAtIndex(i)));
    return cloneList;
  }

  /**
   * A copy holding only the subscribers marked to be cloned.
   */
  public Object partialClone()
  {
    VbosQSubscriberList cloneList = new VbosQSubscriberList();
    cloneList.subscriberOrdinal = subscriberOrdinal;
    for (int i = 0; i < size(); i++)
      if (subscriberAtIndex(i).bToClone)
        cloneList.addSubscriber(copyThisSubscriber(subscriberAtIndex(i)));
    return cloneList;
  }
}
