package oracle.sysman.vt.euser.esm.Esmt;

/**
 * Told when the expand filter of a directory search tree changes.
 */
public interface EsmtExpandFilterChangeCallback
{
  public void expandFilterChanged();
}
