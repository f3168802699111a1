// Stands in for the outside oracle.ewt toolkit: keeps selected indices right when rows come and go.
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
}
