package com.esri.arcgisruntime.internal.io.handler.request;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.function.Supplier;
import org.apache.hc.core5.http.Header;

/**
 * Wrapper that isolates the implementation details for posting multipart form data.
 */
public final class MultipartFormEntity implements HttpEntity {

    /**
     * Every header line ends in CRLF. writeTo adds one more CRLF after the headers, and that blank
     * line separates them from the part body.
     */
    private static final String PARAM_HDR_LINE = "Content-Disposition: form-data; name=\"%s\"\r\n";
    private static final String FILE_HDR_LINE = "Content-Disposition: form-data; name=\"%s\"; filename=\"%s\"\r\n";
    private static final byte[] DASHDASH = "--".getBytes();
    private static final byte[] CRLF = "\r\n".getBytes();
    private static final String CONTENT_TYPE_LINE = "Content-Type: %s\r\n";
    /**
     * The Content-Type from getContentType and the delimiters from writeBoundary and
     * writeClosingBoundary must all use this one constant.
     */
    private static final String BOUNDARY = "boundary_AaB03x";

    private final List<NameValuePair> mParams;
    private final List<FilePart> mFileParts;

    public MultipartFormEntity(final List<NameValuePair> params) {
        mParams = params;
        mFileParts = new ArrayList<>();
    }

    /**
     * Writes the boundary stuff.
     *
     * @param out The output stream.
     * @throws IOException thrown for I/O errors.
     */
    private void writeBoundary(final OutputStream out) throws IOException {
        out.write(DASHDASH);
        out.write(BOUNDARY.getBytes());
        out.write(CRLF);
    }

    /**
     * Writes the final part of the boundary.
     *
     * @param out The output stream.
     * @throws IOException thrown for I/O errors.
     */
    private void writeClosingBoundary(final OutputStream out) throws IOException {
        // The closing delimiter has "--" on both sides, as in "--boundary_AaB03x--", followed by
        // CRLF.
        out.write(DASHDASH);
        out.write(BOUNDARY.getBytes());
        out.write(DASHDASH);
        out.write(CRLF);
    }

    @Override
    public InputStream getContent() throws IOException, IllegalStateException {
        // The form exists only as output written by writeTo. Reading it as a stream always throws.
        throw new UnsupportedOperationException("This entity cannot be represented as an InputStream");
    }

    /**
     * Writes the params and the added file parts as a multipart form to the output stream, then closes the stream.
     *
     * @param out the output stream which the form will be written to.
     * @throws IOException thrown for I/O errors.
     */
    @Override
    public void writeTo(final OutputStream out) throws IOException {
        // All params are written first, then the file parts. Each part is a boundary line, its
        // header lines, a blank line, the body and a CRLF. With no params and no file parts, only
        // the closing boundary is written. A param with a null value throws NullPointerException.
        for (final NameValuePair param : mParams) {
            writeBoundary(out);
            out.write(String.format(PARAM_HDR_LINE, param.getName()).getBytes());
            out.write(CRLF);
            out.write(param.getValue().getBytes());
            out.write(CRLF);
        }
        for (final FilePart filePart : mFileParts) {
            writeBoundary(out);
            out.write(String.format(FILE_HDR_LINE, filePart.getName(), filePart.getFilename()).getBytes());
            // The Content-Type line is left out when the file part has no content type.
            if (filePart.getContentType() != null) {
                out.write(String.format(CONTENT_TYPE_LINE, filePart.getContentType()).getBytes());
            }
            out.write(CRLF);
            out.write(filePart.getData());
            out.write(CRLF);
        }
        writeClosingBoundary(out);

        // The stream is closed here, so callers must not write to it afterwards.
        out.flush();
        out.close();
    }

    /**
     * Adds a file part to the object.
     *
     * @param name        name of the file part
     * @param contentType contentType of the file part
     * @param filename    filename of the file part
     * @param file        the byte array of the file itself
     */
    public void addFilePart(final String name, final String contentType, final String filename, final byte[] file) {
        // File parts are kept in the order they are added. They are written after all params.
        mFileParts.add(new FilePart(name, contentType, filename, file));
    }

    @Override
    public void close() throws IOException {
        // do nothing
    }

    @Override
    public String getContentEncoding() {
        return null;
    }

    @Override
    public long getContentLength() {
        // -1 means the length is unknown, which fits the chunked encoding reported by isChunked.
        return -1;
    }

    @Override
    public String getContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public Set<String> getTrailerNames() {
        return null;
    }

    @Override
    public Supplier<List<? extends Header>> getTrailers() {
        return null;
    }

    @Override
    public boolean isChunked() {
        return true;
    }

    @Override
    public boolean isRepeatable() {
        // writeTo rebuilds the body each time from the stored params and byte arrays, so the
        // entity can be written more than once.
        return true;
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    public static final class FilePart {

        private final String mName;
        private final String mContentType;
        private final String mFilename;
        private final byte[] mData;

        /**
         * File part constructor.
         *
         * @param name          name of the file
         * @param contentType   content type of the file
         * @param fileName      name of the file
         * @param data          byte array representing the file
         */
        public FilePart(final String name, final String contentType, final String fileName, final byte[] data) {
            mName = name;
            mContentType = contentType;
            mFilename = fileName;
            mData = data;
        }

        /**
         * Gets the content type for the file.
         *
         * @return The content type for the file.
         */
        public String getContentType() {
            return mContentType;
        }

        /**
         * Gets the the data for the file.
         *
         * @return The data for the file.
         */
        public byte[] getData() {
            return mData;
        }

        /**
         * Gets the file name for the file.
         *
         * @return The file name for the file.
         */
        public String getFilename() {
            return mFilename;
        }

        /**
         * Gets the name for the file.
         *
         * @return The name for the file.
         */
        public String getName() {
            return mName;
        }
    }
}
