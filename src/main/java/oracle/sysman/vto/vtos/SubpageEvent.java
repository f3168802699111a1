/*
 * Carries the WizardSubpage an event concerns, together with an id from six consecutive constants
 * starting at 2000.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.event.EwtEvent;

// Event for subpages.
public class SubpageEvent extends EwtEvent
{
  private final static int _SUBPAGE_EVENT = 2000;

  public final static int SUBPAGE_VALIDATE    = _SUBPAGE_EVENT;
  public final static int SUBPAGE_SELECTED    = _SUBPAGE_EVENT + 1;
  public final static int SUBPAGE_ADDED       = _SUBPAGE_EVENT + 2;
  public final static int SUBPAGE_DELETED     = _SUBPAGE_EVENT + 3;
  public final static int SUBPAGE_REORDERED   = _SUBPAGE_EVENT + 4;
  public final static int SUBPAGE_DELETING    = _SUBPAGE_EVENT + 5;

  /**
   * The source can be any object. The subpage is kept separately, so listeners get it without
   * casting the source.
   */
  public SubpageEvent( Object       source,
                       int          id,
                       WizardSubpage subpage )
  {
    super( source, id );

    _page = subpage;
  }

  public WizardSubpage getSubpage()
  {
    return _page;
  }

  private WizardSubpage _page;
}
