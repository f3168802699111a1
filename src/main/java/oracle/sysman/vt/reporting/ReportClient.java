package oracle.sysman.vt.reporting;

import java.io.ByteArrayOutputStream;

/**
 * Content is fetched per element index. For byte streams, call getNumberOfByteStreams first, then
 * request each stream index within that count.
 */
public interface ReportClient {

    /**
       * Returns the HTML content for element by elemnt index.The Report element
       * could be single e.g:METRIC_LIST, or group:GROUP.
       *
       * @param index Element index
       * @return HTML String
       * @throws InvalidRequestException Element is not found
       */
    public String getHTMLContentForElement(int index)
    throws InvalidRequestException;

    /**
       * Returns number of bytestream for this element.This method
       * should be invoked before calling getByteStreamForElement()
       * so that the client can get each ByteArrayOuptuStream correspondingly.
       *
       * @param index Element index
       * @return n - number of bytestream
       * @throws InvalidRequestException Element is not found
       */
    public int getNumberOfByteStreams(int index)
    throws InvalidRequestException;

    /**
       * Returns the bytestream associated with this element.
       *
       * @param index Element index
       * @param streamIndex ByteStream index
       * @return Byte Output Stream Object
       * @throws InvalidRequestException Element is not found
       */
    public ByteArrayOutputStream getByteStreamForElement(int index, int streamIndex)
    throws InvalidRequestException;

}
