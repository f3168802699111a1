/*
 * Has one callback per SubpageEvent id: validating, selecting, adding, deleting, reordering, and a
 * notice before deletion.
 */
package oracle.sysman.vto.vtos;

import java.util.EventListener;

public interface SubpageListener
  extends EventListener
{
  void subpageValidate( SubpageEvent event );
  void subpageSelectionChanged( SubpageEvent event );
  void subpageAdded( SubpageEvent event );
  void subpageDeleted( SubpageEvent event );
  void subpageReordered( SubpageEvent event );

  // Called before a subpage is deleted.
  void subpageDeleting( SubpageEvent event );
}
