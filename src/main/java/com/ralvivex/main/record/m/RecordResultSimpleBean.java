/*
 * Models a nested JSON document as mutable JavaBeans that fastjson, imported here for its
 * @JSONField annotation, binds by property name. The top level holds ids and text plus three
 * branches: connect (a cmd and a param holding app and sdk beans), params (app, audio and request
 * beans) and result (numbers, an info bean and a details list whose entries carry phone and stress
 * lists). Each class has only the implicit no-argument constructor and one plain getter and setter
 * per field, so values pass through unchanged with no checks or derived values. No field is
 * initialized, so absent keys leave numeric fields at 0 and String, bean and list fields null.
 */
package com.ralvivex.main.record.m;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RecordResultSimpleBean {

    /**
     * Independent of connect.param.app.applicationId and params.app.applicationId: setting one
     * leaves the others as they were, so a caller that needs them equal must copy the value
     * itself.
     */
    private String applicationId;
    private String audioUrl;

    /**
     * Null unless set or present in the parsed JSON, and the same holds for param, app and sdk
     * below it, so a chained read like getConnect().getParam().getSdk() needs a null check at each
     * step.
     */
    private ConnectBean connect;
    private String dtLastResponse;
    /**
     * A primitive int, so an absent key and an explicit 0 both read back as 0; only a nonzero
     * value shows up as different from the default.
     */
    private int eof;

    private ParamsBean params;
    private String recordId;
    /**
     * Kept apart from params.request.refText; after parsing each holds whatever its own JSON key
     * carried, and nothing here compares or syncs them.
     */
    private String refText;

    /**
     * Null when the key is absent, so a caller must check it before reading any of the nested
     * numbers or details.
     */
    private ResultBean result;
    /**
     * Same name as RequestBean.tokenId but a separate field, so both must be set if both are to be
     * sent.
     */
    private String tokenId;

    public String getApplicationId() {
        return applicationId;
    }

    public String getAudioUrl() {
        return audioUrl;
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
     * Holds a cmd string and one ParamBean that are set independently, so a ConnectBean may carry
     * a cmd with a null param.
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
             * Three strings only; timestamp stays a String, so any numeric or time comparison has
             * to parse it first.
             */
            public static class AppBean {
                private String applicationId;
                private String sig;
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
             * Its four int fields read 0 when their keys are absent, which cannot be told apart
             * from a sent 0.
             */
            public static class SdkBean {
                private String arch;
                private String os;
                /**
                 * The underscore stays in the field and in getOs_version and setOs_version, so the
                 * bean property is os_version rather than osVersion; renaming the accessors would
                 * change the key written on serialization.
                 */
                private String os_version;
                private String product;
                private int protocol;
                private int source;
                private int type;
                private int version;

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

                public int getVersion() {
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

                public void setVersion(int version) {
                    this.version = version;
                }
            }
        }
    }

    /**
     * Groups the app, audio and request beans; each starts null and is set or parsed on its own.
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
         * A separate type from ConnectBean.ParamBean.AppBean: it repeats applicationId, sig and
         * timestamp and adds clientId, connect_id and userId, and no value is shared between the
         * two.
         */
        public static class AppBeanX {
            private String applicationId;
            private String clientId;
            private String connect_id;
            private String sig;
            private String timestamp;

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

            public void setApplicationId(String applicationId) {
                this.applicationId = applicationId;
            }

            public void setClientId(String clientId) {
                this.clientId = clientId;
            }

            public void setConnect_id(String connect_id) {
                this.connect_id = connect_id;
            }

            /**
             * Declared after other accessors, but binding goes by property name, so its position
             * in the class changes nothing for parsing.
             */
            private String userId;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setSig(String sig) {
                this.sig = sig;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }
        }

        /**
         * Four values held as given; nothing here requires channel, sampleBytes or sampleRate to
         * be positive or relates them to each other.
         */
        public static class AudioBean {
            private String audioType;
            private int channel;
            private int sampleBytes;
            private int sampleRate;

            public String getAudioType() {
                return audioType;
            }

            public int getChannel() {
                return channel;
            }

            public int getSampleBytes() {
                return sampleBytes;
            }

            public int getSampleRate() {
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

            public void setSampleRate(int sampleRate) {
                this.sampleRate = sampleRate;
            }
        }

        /**
         * attachAudioUrl and rank are ints, rateScale a double and the rest Strings; rank here is
         * a separate field from ResultBean.rank.
         */
        public static class RequestBean {
            /**
             * An int rather than a boolean, so any value round-trips as a number, and an absent
             * key reads as 0.
             */
            private int attachAudioUrl;
            private String coreType;
            private int rank;
            /**
             * The only double in RequestBean, so a fractional value such as 0.6 keeps its
             * decimals.
             */
            private double rateScale;
            private String refText;
            /**
             * The underscored name is kept in the accessors, so the property and JSON key are
             * request_id.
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
     * Holds nine int fields with no range enforced, two Strings, an info bean and a details list,
     * all read and written as given.
     */
    public static class ResultBean {
        private int delaytime;
        private int forceout;

        private InfoBean info;
        private int overall;
        private int precision;
        private int pretime;
        private int pron;
        private int rank;
        private String res;
        private int systime;
        /**
         * A String here, while SdkBean.version is an int, so the two cannot be compared without
         * converting one.
         */
        private String version;
        private int wavetime;

        /**
         * Stays null when the key is absent rather than becoming an empty list, so loops over
         * getDetails need a null check; the getter returns this very list, so changes made through
         * it change the bean.
         */
        private List<DetailsBean> details;

        public int getDelaytime() {
            return delaytime;
        }

        public int getForceout() {
            return forceout;
        }

        public InfoBean getInfo() {
            return info;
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

        public int getSystime() {
            return systime;
        }

        public String getVersion() {
            return version;
        }

        public int getWavetime() {
            return wavetime;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDelaytime(int delaytime) {
            this.delaytime = delaytime;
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

        public void setSystime(int systime) {
            this.systime = systime;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setWavetime(int wavetime) {
            this.wavetime = wavetime;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * snr is the only double; clip, tipId and volume are ints that read 0 when absent.
         */
        public static class InfoBean {
            private int clip;
            private double snr;
            private int tipId;
            private int volume;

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

        /**
         * One entry of the details list, with its own phone and stress lists nested below it.
         */
        public static class DetailsBean {
            /**
             * char is a reserved word in Java and cannot name a field, so the field is charX and
             * this annotation binds it to the JSON key char in both directions; without it the key
             * would be charX.
             */
            @JSONField(name = "char")
            private String charX;
            private int dp_type;
            /**
             * dur, end and start are stored separately and none is computed from the others, so
             * JSON whose dur differs from end minus start is kept exactly as sent.
             */
            private int dur;
            private int end;
            private int score;
            private int start;

            /**
             * Like details, phone and stress are null when their keys are absent, and their
             * getters hand back the same list objects.
             */
            private List<PhoneBean> phone;
            private List<StressBean> stress;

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

            public List<PhoneBean> getPhone() {
                return phone;
            }

            public List<StressBean> getStress() {
                return stress;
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

            public void setPhone(List<PhoneBean> phone) {
                this.phone = phone;
            }

            public void setStress(List<StressBean> stress) {
                this.stress = stress;
            }

            /**
             * Shares char, end, score and start with DetailsBean but has no nested lists.
             */
            public static class PhoneBean {
                /**
                 * Same reserved-word mapping as in DetailsBean: JSON key char to field charX.
                 */
                @JSONField(name = "char")
                private String charX;
                private int end;
                private int score;
                private int start;

                public String getCharX() {
                    return charX;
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

            /**
             * Holds only char, ref and score; ref and score are both ints defaulting to 0.
             */
            public static class StressBean {
                /**
                 * Again binds the JSON key char, which Java cannot use as a field name.
                 */
                @JSONField(name = "char")
                private String charX;
                private int ref;
                private int score;

                public String getCharX() {
                    return charX;
                }

                public int getRef() {
                    return ref;
                }

                public int getScore() {
                    return score;
                }

                public void setCharX(String charX) {
                    this.charX = charX;
                }

                public void setRef(int ref) {
                    this.ref = ref;
                }

                public void setScore(int score) {
                    this.score = score;
                }
            }
        }
    }
}
