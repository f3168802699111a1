/*
 * Holds one ranked recommendation: an ACTION_ code saying whether to create, drop or retain a
 * materialized view, plus its storage and percent gain, where GAIN_UNKNOWN marks a gain that is
 * not known.
 */
package oracle.sysman.vto.vtos;

public class Recommendation {
  public static final int ACTION_CREATE = 0;
  public static final int ACTION_DROP = 1;
  public static final int ACTION_RETAIN = 2;

  public static final float GAIN_UNKNOWN = Float.NEGATIVE_INFINITY;

  public int rank;
  public int action;
  public SMUIMaterializedView materializedView;
  public long storage;
  public float percentGain;
  
  public Recommendation(
      int rank, int action, SMUIMaterializedView materializedView,
      long storage, float percentGain) {

    this.rank = rank;
    this.action = action;
    this.materializedView = materializedView;
    this.storage = storage;
    this.percentGain = percentGain;
  }
}
