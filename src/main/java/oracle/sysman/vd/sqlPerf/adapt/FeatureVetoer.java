package oracle.sysman.vd.sqlPerf.adapt;

/**
 * Decides whether a feature of the explain plan service may not be used with a database, for
 * example because of its version, its settings or the privileges of the session.
 */
public interface FeatureVetoer
{
  /**
   * Returns true when the feature may not be used.
   */
  public boolean vetoFeature(VetoableFeature feature);
}
