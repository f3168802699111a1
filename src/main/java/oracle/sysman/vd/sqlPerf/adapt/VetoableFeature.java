package oracle.sysman.vd.sqlPerf.adapt;

/**
 * A feature of the explain plan service that a FeatureVetoer may refuse, known by its id:
 * setting the current schema to qualify a statement (from release 8.1), the plan of a stored
 * outline (8.1), and the plan of a cursor in the shared pool (8.2, with access to the V$ views).
 */
public class VetoableFeature
{
  public static final VetoableFeature SETCURRENTSCHEMA = new VetoableFeature(3);
  public static final VetoableFeature STOREDOUTLINEPLAN = new VetoableFeature(5);
  public static final VetoableFeature CACHEDCURSORPLAN = new VetoableFeature(6);

  private int m_id;

  private VetoableFeature(int id)
  {
    m_id = id;
  }

  public int getId()
  {
    return m_id;
  }
}
