package app.event2;

/**
 * Posted when a picture has been recognised and uploaded: the tag of the screen or field that asked
 * for it, the recognition result as JSON and the stored path of the picture.
 */
public class UploadEvent {

    public String tag;
    public String resultJson;
    public String path;

    public UploadEvent(String tag, String resultJson, String path) {
        this.tag = tag;
        this.resultJson = resultJson;
        this.path = path;
    }

    public String getTag() {
        return tag;
    }

    public String getResultJson() {
        return resultJson;
    }

    public String getJson() {
        return resultJson;
    }

    public String getOcrResult() {
        return resultJson;
    }

    public String getResult() {
        return resultJson;
    }

    public String getPath() {
        return path;
    }

    public String getFilePath() {
        return path;
    }

    public String getImagePath() {
        return path;
    }
}
