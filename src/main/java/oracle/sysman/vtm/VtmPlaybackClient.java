package oracle.sysman.vtm;

/**
 * The client of a chart of a recording played back: it takes the recorded data as the live
 * client takes the data gatherer's, and the end of the recording ends the playback (where the
 * end of a live stream is an error).
 */
public class VtmPlaybackClient extends VtmVPClient
{
  private VtmPlayback m_playback;

  /**
   * @param playback the playback of the recording
   * @param dgVersion the version of the data gatherer the recording was made with
   */
  public VtmPlaybackClient(VtmPlayback playback, int dgVersion)
  {
    super(dgVersion);
    m_playback = playback;
  }

  public void OnEndOfStream()
  {
    if (m_playback != null)
      m_playback.endPlayback();
  }
}
