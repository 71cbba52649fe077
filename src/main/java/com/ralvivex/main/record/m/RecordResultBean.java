/*
 * Mirrors a nested JSON document as plain Java objects that fastjson can fill and that Java
 * serialization can copy. The top level holds identifiers, the reference text, an audio URL, an
 * eof value, a ResultBean and a ParamsBean. ResultBean holds an InfoBean and a list of
 * DetailsBean, and each DetailsBean holds lists of PhoneBean and StressBean. ParamsBean groups a
 * RequestBean, an AppBean and an AudioBean. The classes contain only getters and setters, so every
 * value is exactly what the parser or a caller stored.
 */
package com.ralvivex.main.record.m;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type also implements Serializable, because serializing this object walks the whole
 * tree and any member whose class did not would raise NotSerializableException.
 */
public class RecordResultBean implements Serializable{

    /**
     * Held as a String, unlike the int recordId in RecordActivityModel, so the two cannot be
     * assigned to each other without a conversion.
     */
    private String recordId;
    private ResultBean result;
    private String tokenId;
    private String audioUrl;
    private String refText;
    private String dtLastResponse;
    private ParamsBean params;
    /**
     * Primitive fields such as eof default to 0 when the JSON lacks the key, so a missing value
     * and an explicit 0 look the same to callers. The String fields stay null instead.
     */
    private int eof;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getRefText() {
        return refText;
    }

    public void setRefText(String refText) {
        this.refText = refText;
    }

    public String getDtLastResponse() {
        return dtLastResponse;
    }

    public void setDtLastResponse(String dtLastResponse) {
        this.dtLastResponse = dtLastResponse;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public int getEof() {
        return eof;
    }

    public void setEof(int eof) {
        this.eof = eof;
    }

    /**
     * Declared static, as every nested bean here is, so it can be instantiated without an
     * enclosing RecordResultBean instance.
     */
    public static class ResultBean implements Serializable {

        private int overall;
        private int rank;
        private String res;
        private String version;
        private int wavetime;
        private InfoBean info;
        private int pron;
        private int precision;
        private int forceout;
        private int delaytime;
        private int pretime;
        private int systime;
        /**
         * details stays null, not empty, when the JSON has no such array, so callers that iterate
         * it need a null check.
         */
        private List<DetailsBean> details;

        public int getPretime() {
            return pretime;
        }

        public int getSystime() {
            return systime;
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

        public InfoBean getInfo() {
            return info;
        }

        /**
         * overall, rank, pron and precision are independent ints. Nothing in this class derives
         * one from another or clamps them to a range.
         */
        public int getOverall() {
            return overall;
        }

        public int getPrecision() {
            return precision;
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

        public String getVersion() {
            return version;
        }

        public int getWavetime() {
            return wavetime;
        }

        public void setPretime(int pretime) {
            this.pretime = pretime;
        }

        public void setSystime(int systime) {
            this.systime = systime;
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

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setOverall(int overall) {
            this.overall = overall;
        }

        public void setPrecision(int precision) {
            this.precision = precision;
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

        public void setVersion(String version) {
            this.version = version;
        }

        public void setWavetime(int wavetime) {
            this.wavetime = wavetime;
        }

        /**
         * snr is the only floating-point field in the whole tree, and every other numeric value is
         * an int.
         */
        public static class InfoBean implements Serializable {

            private int volume;
            private double snr;
            private int clip;
            private int tipId;

            public int getClip() {
                return clip;
            }

            public double getSnr() {
                return snr;
            }

            public int getTipId() {
                return tipId;
            }

            public int getVolume() {
                return volume;
            }

            public void setClip(int clip) {
                this.clip = clip;
            }

            public void setSnr(double snr) {
                this.snr = snr;
            }

            public void setTipId(int tipId) {
                this.tipId = tipId;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }
        }

        public static class DetailsBean implements Serializable {

            /**
             * Each DetailsBean carries its own score, separate from ResultBean.overall. No code
             * here sums or averages them.
             */
            private int score;
            private int start;
            /**
             * The JSON key is char, a reserved word in Java, so the field is named charX and the
             * annotation binds it to that key.
             */
            @JSONField(name = "char")
            private String charX;
            private int end;
            /**
             * start, end and dur are stored independently as parsed, and nothing here checks that
             * dur equals end minus start.
             */
            private int dur;
            /**
             * Each detail owns its own phone and stress lists, which stay null when the JSON omits
             * them.
             */
            private List<PhoneBean> phone;
            private List<StressBean> stress;

            public int getScore() {
                return score;
            }

            public int getStart() {
                return start;
            }

            public String getCharX() {
                return charX;
            }

            public int getEnd() {
                return end;
            }

            public int getDur() {
                return dur;
            }

            public List<PhoneBean> getPhone() {
                return phone;
            }

            public List<StressBean> getStress() {
                return stress;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setStart(int start) {
                this.start = start;
            }

            public void setCharX(String charX) {
                this.charX = charX;
            }

            public void setEnd(int end) {
                this.end = end;
            }

            public void setDur(int dur) {
                this.dur = dur;
            }

            public void setPhone(List<PhoneBean> phone) {
                this.phone = phone;
            }

            public void setStress(List<StressBean> stress) {
                this.stress = stress;
            }

            public static class PhoneBean implements Serializable {

                /**
                 * Uses the same char-to-charX binding as DetailsBean. Without the annotation, the
                 * parser would look for a key named charX and leave this field null.
                 */
                @JSONField(name = "char")
                private String charX;
                private int score;

                public String getCharX() {
                    return charX;
                }

                public int getScore() {
                    return score;
                }

                public void setCharX(String charX) {
                    this.charX = charX;
                }

                public void setScore(int score) {
                    this.score = score;
                }
            }

            /**
             * Adds an int ref alongside the char and score pair that PhoneBean carries.
             */
            public static class StressBean implements Serializable {

                private int ref;
                @JSONField(name = "char")
                private String charX;
                private int score;

                public int getRef() {
                    return ref;
                }

                public String getCharX() {
                    return charX;
                }

                public int getScore() {
                    return score;
                }

                public void setRef(int ref) {
                    this.ref = ref;
                }

                public void setCharX(String charX) {
                    this.charX = charX;
                }

                public void setScore(int score) {
                    this.score = score;
                }
            }
        }
    }

    /**
     * Groups three sub-objects, request, app and audio, each parsed into its own static bean. Any
     * of them is null if its key is absent.
     */
    public static class ParamsBean implements Serializable {

        private RequestBean request;
        private AppBean app;
        private AudioBean audio;

        public RequestBean getRequest() {
            return request;
        }

        public void setRequest(RequestBean request) {
            this.request = request;
        }

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        public AudioBean getAudio() {
            return audio;
        }

        public void setAudio(AudioBean audio) {
            this.audio = audio;
        }

        public static class RequestBean implements Serializable {

            /**
             * A tokenId also appears on RecordResultBean itself. The two are filled separately
             * from their own keys, and nothing here keeps them equal.
             */
            private String tokenId;
            private String coreType;
            private int rank;
            private String refText;
            /**
             * Keeps its underscore in the field name and in getRequest_id and setRequest_id, as
             * connect_id does in AppBean, so the names line up with keys spelled that way.
             */
            private String request_id;
            /**
             * Stored as an int rather than a boolean, so whatever number the JSON holds is kept as
             * is.
             */
            private int attachAudioUrl;

            public String getTokenId() {
                return tokenId;
            }

            public void setTokenId(String tokenId) {
                this.tokenId = tokenId;
            }

            public String getCoreType() {
                return coreType;
            }

            public void setCoreType(String coreType) {
                this.coreType = coreType;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getRefText() {
                return refText;
            }

            public void setRefText(String refText) {
                this.refText = refText;
            }

            public String getRequest_id() {
                return request_id;
            }

            public void setRequest_id(String request_id) {
                this.request_id = request_id;
            }

            public int getAttachAudioUrl() {
                return attachAudioUrl;
            }

            public void setAttachAudioUrl(int attachAudioUrl) {
                this.attachAudioUrl = attachAudioUrl;
            }
        }

        public static class AppBean implements Serializable {

            private String applicationId;
            /**
             * sig and timestamp are held as Strings, so callers must parse timestamp themselves
             * before any arithmetic on it.
             */
            private String sig;
            private String timestamp;
            private String clientId;
            /**
             * A String here, while RecordActivityModel holds the user id as an int, so comparing
             * the two needs an explicit conversion.
             */
            private String userId;
            private String connect_id;

            public String getApplicationId() {
                return applicationId;
            }

            public void setApplicationId(String applicationId) {
                this.applicationId = applicationId;
            }

            public String getSig() {
                return sig;
            }

            public void setSig(String sig) {
                this.sig = sig;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getClientId() {
                return clientId;
            }

            public void setClientId(String clientId) {
                this.clientId = clientId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getConnect_id() {
                return connect_id;
            }

            public void setConnect_id(String connect_id) {
                this.connect_id = connect_id;
            }
        }

        public static class AudioBean implements Serializable {

            /**
             * The audio format is described by audioType as text and by channel, sampleBytes and
             * sampleRate as ints. None of the four is validated, so a missing sampleRate is simply
             * stored as 0.
             */
            private String audioType;
            private int channel;
            private int sampleBytes;
            private int sampleRate;

            public String getAudioType() {
                return audioType;
            }

            public void setAudioType(String audioType) {
                this.audioType = audioType;
            }

            public int getChannel() {
                return channel;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            public int getSampleBytes() {
                return sampleBytes;
            }

            public void setSampleBytes(int sampleBytes) {
                this.sampleBytes = sampleBytes;
            }

            public int getSampleRate() {
                return sampleRate;
            }

            public void setSampleRate(int sampleRate) {
                this.sampleRate = sampleRate;
            }
        }
    }
}
