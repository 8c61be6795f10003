package holders;

/**
 * Views of the image-upload screen (layout fragment_image_upload) as its callbacks read them;
 * FragmentImageUploadBinding fills them.
 */
public class AppxHolder {
    public Object root;
    public Object copyBtn;
    public Object changeBatch;
    public Object adUnlock;
    public Object sampleImg;
    public Object pickLayout;
    public Object apostropheImgView;
    public Object previewLayout;
    public Object previewImage;
    public Object btnStartTournament;
    public Object ctaSymbol;
    public Object btnTryNew;
}
