/*
 * Collects string and stream parameters for an HTTP request and turns them into a body or a query
 * string. The put methods store them in two ConcurrentHashMaps and skip null keys or values.
 * toHttpEntity builds a multipart entity when any stream was added and a UTF-8 url-encoded form
 * otherwise. toEncodedString and toString render the parameters as text. Map iteration order is
 * not insertion order, so parameter order in the output is unspecified.
 */
package unnamed;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpEntity;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class RequestParams {
 
    /**
     * Used both for the form entity and for toEncodedString.
     */
    private static String encoding = "UTF-8";
 
    /**
     * ConcurrentHashMap rejects null keys and values, which is why the put methods drop such pairs
     * instead of storing them.
     */
    protected ConcurrentHashMap<String, String> stringParams;
    protected ConcurrentHashMap<String, FileParam> fileParams;
 
    public RequestParams() {
        initMaps();
    }
 
    public RequestParams(Map<String, String> source) {
        initMaps();
        
        // A null source map throws NullPointerException here, while null entries are silently
        // dropped by putString.
        for (Map.Entry<String, String> entry : source.entrySet()) {
            putString(entry.getKey(), entry.getValue());
        }
    }
 
    private void initMaps() {
        stringParams = new ConcurrentHashMap<String, String>();
        fileParams = new ConcurrentHashMap<String, FileParam>();
    }
    
    public void putString(String key, String value) {
        if ((key != null) && (value != null)) {
            stringParams.put(key, value);
        }
    }
    
    public void putFile(String key, InputStream stream) {
        putFileWithType(key, stream, null);
    }
    
    public void putFileWithType(String key, InputStream stream, String contentType) {
        putFileWithName(key, stream, contentType, null);
    }
    
    public void putFileWithName(String key, InputStream stream, String contentType, String fileName) {
        if ((key != null) && (stream != null)) {
            // The file name defaults to the key; for example putFile("avatar", in) sends file name
            // "avatar" with no content type. A second put under the same key replaces the earlier
            // stream.
            fileParams.put(key, new FileParam(stream, contentType, fileName != null ? fileName : key));
        }
    }
 
    @Override
    public String toString() {
        // Values are not encoded and each stream shows as FILE; for example a=1&photo=FILE.
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, String> entry : stringParams.entrySet()) {
            if (result.length() > 0) 
                result.append("&");
            result.append(entry.getKey());
            result.append("=");
            result.append(entry.getValue());
        }
 
        for (Map.Entry<String, FileParam> entry : fileParams.entrySet()) {
            if (result.length() > 0)
                result.append("&");
            result.append(entry.getKey());
            result.append("=");
            result.append("FILE");
        }        
        return result.toString();
    }
 
    // Multipart entity when files are present, otherwise a url-encoded form
    public  HttpEntity toHttpEntity() {
        HttpEntity entity = null;
        
        // If any file is present, the string parameters are sent as multipart string parts as
        // well.
        if (!fileParams.isEmpty()) {
            MySmartMultipartEntity multipartEntity = new MySmartMultipartEntity();
            entity = multipartEntity;
            
            for (Map.Entry<String, String> entry : stringParams.entrySet()) {
                multipartEntity.addStringPart(entry.getKey(), entry.getValue());
            }
            
            int currentIndex = 0;
            // Marks the position of the final file entry so that it is added with isLast true; for
            // example with three files only the third gets true.
            int lastIndex = fileParams.entrySet().size() - 1;
            
            for (Map.Entry<String, FileParam> entry : fileParams.entrySet()) {
                FileParam fileParam = entry.getValue();
                // Only entries with a file name are added, but the index advances for every entry,
                // so isLast follows map position.
                if (fileParam.fileName != null) {
                    boolean isLast = currentIndex == lastIndex;
                    // Picks the addFilePart overload with or without a content type.
                    if (fileParam.contentType != null) {
                        multipartEntity.addFilePart(entry.getKey(), fileParam.getStream(), 
                                fileParam.fileName, fileParam.contentType, isLast);
                    }
                    else {
                        multipartEntity.addFilePart(entry.getKey(), fileParam.getStream(), 
                                fileParam.fileName, isLast);
                    }
                }
                currentIndex++;
            }
        }
        else {
            try {
                // If the encoding is rejected, the stack trace is printed and the method returns
                // null.
                entity = new UrlEncodedFormEntity(toNameValuePairs(), encoding);
            } catch (UnsupportedEncodingException ex) {
            	ex.printStackTrace();
            }
        }
        
        return entity;
        
    }
 
    protected List<BasicNameValuePair> toNameValuePairs() {
        List<BasicNameValuePair> params = new LinkedList<BasicNameValuePair>();
        
        for (Map.Entry<String, String> entry : stringParams.entrySet()) {
            params.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
        }
        
        return params;
    }
 
    public String toEncodedString() {
        // Uses the same pairs as the form entity, percent-encoded for a URL query; files are left
        // out.
        return URLEncodedUtils.format(toNameValuePairs(),  encoding);
    }
    
    /**
     * Returns the map field itself, so changes made by callers affect later output.
     */
    public ConcurrentHashMap<String, String> getStringParams() {
        return stringParams;
    }
    
    public ConcurrentHashMap<String, FileParam> getFileParams() {
        return fileParams;
    }
}
