package oracle.sysman.vtcv;

/**
 * A node of the e-mail and paging configuration tree: the kind of setting it stands for.
 */
interface VtcvEncItem
{
  public int getEncType();
}
