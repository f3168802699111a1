// Stands in for the outside oracle.ewt toolkit: keeps selected (and sized, hidden) indices right
// when rows and columns come and go.
package oracle.ewt.grid;

import java.util.BitSet;

class Selections
{
  /** Moves the indices from start on by delta; with a negative delta those removed are dropped. */
  static BitSet shift(BitSet set, int start, int delta)
  {
    BitSet out = new BitSet();
    for (int i = set.nextSetBit(0); i >= 0; i = set.nextSetBit(i + 1))
    {
      if (i < start)
        out.set(i);
      else if (delta > 0 || i >= start - delta)
        out.set(i + delta);
    }
    return out;
  }

  /** Moves the keys from start on by delta; with a negative delta those removed are dropped. */
  static <V> void shift(java.util.Map<Integer, V> map, int start, int delta)
  {
    java.util.HashMap<Integer, V> out = new java.util.HashMap<Integer, V>();
    for (java.util.Map.Entry<Integer, V> e : map.entrySet())
    {
      int i = e.getKey().intValue();
      if (i < start)
        out.put(e.getKey(), e.getValue());
      else if (delta > 0 || i >= start - delta)
        out.put(Integer.valueOf(i + delta), e.getValue());
    }
    map.clear();
    map.putAll(out);
  }
}
