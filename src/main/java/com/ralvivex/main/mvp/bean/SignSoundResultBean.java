/*
 * Mirrors a nested JSON reply and is shaped for Gson, whose SerializedName annotation it uses. It
 * has top-level ids, an audio URL and reference text, a connect block with app and SDK details,
 * and a params block with app, audio and request parts. It also has a result block with scores
 * plus per-unit details and statistics. Each level is a static nested class whose getters and
 * setters only store values. Absent keys leave ints at 0 and objects, strings and lists at null,
 * so callers must null-check each level before reading deeper.
 */
package com.ralvivex.main.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignSoundResultBean {

    /**
     * applicationId, refText and tokenId also appear inside nested blocks; each copy is its own
     * field and nothing here keeps them in step.
     */
    private String applicationId;
    private String audioUrl;
    /**
     * Under Gson's default naming each field name is its JSON key, so names with underscores such
     * as cloud_platform must stay as written; renaming one without adding SerializedName would
     * leave it unfilled.
     */
    private CloudPlatformBean cloud_platform;
    private ConnectBean connect;
    private String dtLastResponse;
    /**
     * eof is an int, not a boolean, so any value may arrive and an absent key reads as 0.
     */
    private int eof;
    private ParamsBean params;
    /**
     * recordId is a String here while ShareRecording keeps recordId as an int, so values need
     * converting when passed between them.
     */
    private String recordId;
    private String refText;
    /**
     * result is null when the reply has no result object, so callers of getResult must check it
     * before reading any score.
     */
    private ResultBean result;
    private String tokenId;

    public String getApplicationId() {
        return applicationId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public CloudPlatformBean getCloud_platform() {
        return cloud_platform;
    }

    public ConnectBean getConnect() {
        return connect;
    }

    public String getDtLastResponse() {
        return dtLastResponse;
    }

    public int getEof() {
        return eof;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRefText() {
        return refText;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setCloud_platform(CloudPlatformBean cloud_platform) {
        this.cloud_platform = cloud_platform;
    }

    public void setConnect(ConnectBean connect) {
        this.connect = connect;
    }

    public void setDtLastResponse(String dtLastResponse) {
        this.dtLastResponse = dtLastResponse;
    }

    public void setEof(int eof) {
        this.eof = eof;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRefText(String refText) {
        this.refText = refText;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    /**
     * Wraps a single int, which reads as 0 when origin_audio_length is absent.
     */
    public static class CloudPlatformBean {

        private int origin_audio_length;

        public int getOrigin_audio_length() {
            return origin_audio_length;
        }

        public void setOrigin_audio_length(int origin_audio_length) {
            this.origin_audio_length = origin_audio_length;
        }
    }

    /**
     * Connect block: a cmd string plus a ParamBean that splits into app and SDK details; either
     * level is null if its key is absent.
     */
    public static class ConnectBean {

        private String cmd;
        private ParamBean param;

        public String getCmd() {
            return cmd;
        }

        public ParamBean getParam() {
            return param;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public void setParam(ParamBean param) {
            this.param = param;
        }

        /**
         * Only links app and sdk, returning both references as stored, so edits made through them
         * change this reply.
         */
        public static class ParamBean {

            private AppBean app;
            private SdkBean sdk;

            public AppBean getApp() {
                return app;
            }

            public SdkBean getSdk() {
                return sdk;
            }

            public void setApp(AppBean app) {
                this.app = app;
            }

            public void setSdk(SdkBean sdk) {
                this.sdk = sdk;
            }

            /**
             * Keeps only applicationId, sig and timestamp, all as strings.
             */
            public static class AppBean {

                private String applicationId;
                private String sig;
                /**
                 * timestamp is text that nothing here parses, so it must be converted before any
                 * numeric comparison.
                 */
                private String timestamp;

                public String getApplicationId() {
                    return applicationId;
                }

                public String getSig() {
                    return sig;
                }

                public String getTimestamp() {
                    return timestamp;
                }

                public void setApplicationId(String applicationId) {
                    this.applicationId = applicationId;
                }

                public void setSig(String sig) {
                    this.sig = sig;
                }

                public void setTimestamp(String timestamp) {
                    this.timestamp = timestamp;
                }
            }

            /**
             * arch, os, os_version, product and version are strings while protocol, source and
             * type are ints, and the ints read as 0 when their keys are absent.
             */
            public static class SdkBean {

                private String arch;
                private String os;
                private String os_version;
                private String product;
                private int protocol;
                private int source;
                private int type;
                private String version;

                public String getArch() {
                    return arch;
                }

                public String getOs() {
                    return os;
                }

                public String getOs_version() {
                    return os_version;
                }

                public String getProduct() {
                    return product;
                }

                public int getProtocol() {
                    return protocol;
                }

                public int getSource() {
                    return source;
                }

                public int getType() {
                    return type;
                }

                public String getVersion() {
                    return version;
                }

                public void setArch(String arch) {
                    this.arch = arch;
                }

                public void setOs(String os) {
                    this.os = os;
                }

                public void setOs_version(String os_version) {
                    this.os_version = os_version;
                }

                public void setProduct(String product) {
                    this.product = product;
                }

                public void setProtocol(int protocol) {
                    this.protocol = protocol;
                }

                public void setSource(int source) {
                    this.source = source;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setVersion(String version) {
                    this.version = version;
                }
            }
        }
    }

    /**
     * Groups three nested objects, app, audio and request, each null when its key is absent.
     */
    public static class ParamsBean {

        private AppBeanX app;
        private AudioBean audio;
        private RequestBean request;

        public AppBeanX getApp() {
            return app;
        }

        public AudioBean getAudio() {
            return audio;
        }

        public RequestBean getRequest() {
            return request;
        }

        public void setApp(AppBeanX app) {
            this.app = app;
        }

        public void setAudio(AudioBean audio) {
            this.audio = audio;
        }

        public void setRequest(RequestBean request) {
            this.request = request;
        }

        /**
         * Repeats AppBean's three strings and adds clientId, connect_id and userId; the two types
         * are unrelated, so one cannot be passed where the other is expected.
         */
        public static class AppBeanX {

            private String applicationId;
            private String clientId;
            private String connect_id;
            private String sig;
            private String timestamp;
            /**
             * userId is a String here while other beans in this package keep userId as an int, so
             * values need converting between them.
             */
            private String userId;

            public String getApplicationId() {
                return applicationId;
            }

            public String getClientId() {
                return clientId;
            }

            public String getConnect_id() {
                return connect_id;
            }

            public String getSig() {
                return sig;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getUserId() {
                return userId;
            }

            public void setApplicationId(String applicationId) {
                this.applicationId = applicationId;
            }

            public void setClientId(String clientId) {
                this.clientId = clientId;
            }

            public void setConnect_id(String connect_id) {
                this.connect_id = connect_id;
            }

            public void setSig(String sig) {
                this.sig = sig;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * Mixes types: channel and sampleBytes are ints while audioType and sampleRate are
         * strings, so a numeric sample rate must be parsed by the caller.
         */
        public static class AudioBean {

            private String audioType;
            private int channel;
            private int sampleBytes;
            private String sampleRate;

            public String getAudioType() {
                return audioType;
            }

            public int getChannel() {
                return channel;
            }

            public int getSampleBytes() {
                return sampleBytes;
            }

            public String getSampleRate() {
                return sampleRate;
            }

            public void setAudioType(String audioType) {
                this.audioType = audioType;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            public void setSampleBytes(int sampleBytes) {
                this.sampleBytes = sampleBytes;
            }

            public void setSampleRate(String sampleRate) {
                this.sampleRate = sampleRate;
            }
        }

        /**
         * attachAudioUrl and rank are ints and rateScale is a double, while refText, request_id
         * and tokenId are strings kept apart from the top-level copies.
         */
        public static class RequestBean {

            private int attachAudioUrl;
            private String coreType;
            private int rank;
            /**
             * The only double in the reply, so it keeps a fraction that an int field would drop;
             * an absent value reads as 0.0.
             */
            private double rateScale;
            private String refText;
            /**
             * request_id keeps its underscore while other id fields here do not, because each name
             * must match its JSON key exactly under default naming.
             */
            private String request_id;
            private String tokenId;

            public int getAttachAudioUrl() {
                return attachAudioUrl;
            }

            public String getCoreType() {
                return coreType;
            }

            public int getRank() {
                return rank;
            }

            public double getRateScale() {
                return rateScale;
            }

            public String getRefText() {
                return refText;
            }

            public String getRequest_id() {
                return request_id;
            }

            public String getTokenId() {
                return tokenId;
            }

            public void setAttachAudioUrl(int attachAudioUrl) {
                this.attachAudioUrl = attachAudioUrl;
            }

            public void setCoreType(String coreType) {
                this.coreType = coreType;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setRateScale(double rateScale) {
                this.rateScale = rateScale;
            }

            public void setRefText(String refText) {
                this.refText = refText;
            }

            public void setRequest_id(String request_id) {
                this.request_id = request_id;
            }

            public void setTokenId(String tokenId) {
                this.tokenId = tokenId;
            }
        }
    }

    /**
     * Holds the scores in eleven int fields, two strings (res and version) and two lists, details
     * and statics. An absent score reads as 0, the same as a real zero score, so zero alone does
     * not show that a key was absent.
     */
    public static class ResultBean {

        private int accuracy;
        private int delaytime;
        private int forceout;
        private int integrity;
        /**
         * overall is one int among several scores, and nothing here combines the others into it.
         */
        private int overall;
        private int precision;
        private int pretime;
        private int pron;
        private int rank;
        /**
         * res and version are the only strings among the result's scalars, and nothing here parses
         * them.
         */
        private String res;
        private int systime;
        private String version;
        private int wavetime;
        /**
         * Both lists are null, not empty, when their keys are absent, and getDetails and
         * getStatics return the stored lists themselves, so iterate only after a null check and
         * copy before changing them.
         */
        private List<DetailsBean> details;
        private List<StaticsBean> statics;

        public int getAccuracy() {
            return accuracy;
        }

        public int getDelaytime() {
            return delaytime;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public int getForceout() {
            return forceout;
        }

        public int getIntegrity() {
            return integrity;
        }

        public int getOverall() {
            return overall;
        }

        public int getPrecision() {
            return precision;
        }

        public int getPretime() {
            return pretime;
        }

        public int getPron() {
            return pron;
        }

        public int getRank() {
            return rank;
        }

        public String getRes() {
            return res;
        }

        public List<StaticsBean> getStatics() {
            return statics;
        }

        public int getSystime() {
            return systime;
        }

        public String getVersion() {
            return version;
        }

        public int getWavetime() {
            return wavetime;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public void setDelaytime(int delaytime) {
            this.delaytime = delaytime;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public void setForceout(int forceout) {
            this.forceout = forceout;
        }

        public void setIntegrity(int integrity) {
            this.integrity = integrity;
        }

        public void setOverall(int overall) {
            this.overall = overall;
        }

        public void setPrecision(int precision) {
            this.precision = precision;
        }

        public void setPretime(int pretime) {
            this.pretime = pretime;
        }

        public void setPron(int pron) {
            this.pron = pron;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRes(String res) {
            this.res = res;
        }

        public void setStatics(List<StaticsBean> statics) {
            this.statics = statics;
        }

        public void setSystime(int systime) {
            this.systime = systime;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setWavetime(int wavetime) {
            this.wavetime = wavetime;
        }

        /**
         * One entry of details: a charX text unit with start, end and dur ints and a score, plus
         * ref and score int pairs for liaison, sense, stress and tone, and an optional list of
         * SntDetail entries.
         */
        public static class DetailsBean {

            /**
             * char is a Java keyword, so the field is named charX and SerializedName maps it to
             * the JSON key char; without the annotation, default naming would leave it null.
             */
            @SerializedName("char")
            private String charX;
            private int dp_type;
            private int dur;
            private int end;
            private int liaisonref;
            private int liaisonscore;
            /**
             * This is the entry's own score, independent of the ref and score pairs that follow.
             */
            private int score;
            /**
             * Each ref field sits next to its score field, such as senseref with sensescore, and
             * nothing here compares or combines them.
             */
            private int senseref;
            private int sensescore;
            private int start;
            private int stressref;
            private int stressscore;
            private int toneref;
            private int tonescore;
            /**
             * Null when the entry has no snt_details key; getSnt_details returns this list itself,
             * not a copy.
             */
            private List<SntDetail> snt_details;

            public String getCharX() {
                return charX;
            }

            public int getDp_type() {
                return dp_type;
            }

            public int getDur() {
                return dur;
            }

            public int getEnd() {
                return end;
            }

            public int getLiaisonref() {
                return liaisonref;
            }

            public int getLiaisonscore() {
                return liaisonscore;
            }

            public int getScore() {
                return score;
            }

            public int getSenseref() {
                return senseref;
            }

            public int getSensescore() {
                return sensescore;
            }

            public List<SntDetail> getSnt_details() {
                return snt_details;
            }

            public int getStart() {
                return start;
            }

            public int getStressref() {
                return stressref;
            }

            public int getStressscore() {
                return stressscore;
            }

            public int getToneref() {
                return toneref;
            }

            public int getTonescore() {
                return tonescore;
            }

            public void setCharX(String charX) {
                this.charX = charX;
            }

            public void setDp_type(int dp_type) {
                this.dp_type = dp_type;
            }

            public void setDur(int dur) {
                this.dur = dur;
            }

            public void setEnd(int end) {
                this.end = end;
            }

            public void setLiaisonref(int liaisonref) {
                this.liaisonref = liaisonref;
            }

            public void setLiaisonscore(int liaisonscore) {
                this.liaisonscore = liaisonscore;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setSenseref(int senseref) {
                this.senseref = senseref;
            }

            public void setSensescore(int sensescore) {
                this.sensescore = sensescore;
            }

            public void setSnt_details(List<SntDetail> snt_details) {
                this.snt_details = snt_details;
            }

            public void setStart(int start) {
                this.start = start;
            }

            public void setStressref(int stressref) {
                this.stressref = stressref;
            }

            public void setStressscore(int stressscore) {
                this.stressscore = stressscore;
            }

            public void setToneref(int toneref) {
                this.toneref = toneref;
            }

            public void setTonescore(int tonescore) {
                this.tonescore = tonescore;
            }

            /**
             * Carries the same six fields as DetailsBean's core (charX, dp_type, dur, end, score
             * and start) without the ref and score pairs; it is a separate type, so values are not
             * shared with the parent entry.
             */
            public static class SntDetail {

                /**
                 * Same char-to-charX mapping as in DetailsBean, needed because char cannot be a
                 * field name.
                 */
                @SerializedName("char")
                private String charX;
                private int dp_type;
                private int dur;
                private int end;
                /**
                 * An int, so an absent score and a real zero both read as 0.
                 */
                private int score;
                private int start;

                public String getCharX() {
                    return charX;
                }

                public int getDp_type() {
                    return dp_type;
                }

                public int getDur() {
                    return dur;
                }

                public int getEnd() {
                    return end;
                }

                public int getScore() {
                    return score;
                }

                public int getStart() {
                    return start;
                }

                public void setCharX(String charX) {
                    this.charX = charX;
                }

                public void setDp_type(int dp_type) {
                    this.dp_type = dp_type;
                }

                public void setDur(int dur) {
                    this.dur = dur;
                }

                public void setEnd(int end) {
                    this.end = end;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                public void setStart(int start) {
                    this.start = start;
                }
            }
        }

        /**
         * One entry of statics: a text unit, a count and a score, each filled directly from JSON.
         */
        public static class StaticsBean {

            /**
             * char maps to charX here too; without SerializedName, default naming would never fill
             * this field.
             */
            @SerializedName("char")
            private String charX;
            /**
             * count and score are separate ints, and nothing here derives one from the other or
             * checks that count is positive.
             */
            private int count;
            private int score;

            public String getCharX() {
                return charX;
            }

            public int getCount() {
                return count;
            }

            public int getScore() {
                return score;
            }

            public void setCharX(String charX) {
                this.charX = charX;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }
    }
}
