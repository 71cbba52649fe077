/*
 * Mutable JavaBean tree for one JSON record. The root holds identifiers, an audio URL, a reference
 * text and an eof value. It also holds a ParamsBean with app, audio and request settings, and a
 * ResultBean with numeric result members. ResultBean nests a list of DetailsBean entries, each
 * with a FluencyBean and a list of SntDetailsBean items, plus an InfoBean. Every class only stores
 * and returns values through plain getters and setters, and nothing validates, copies or derives
 * anything, so a reader gets back exactly what the last setter or the fastjson deserializer put
 * in.
 */
package com.ralvivex.main.mvp.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Several root values also appear deeper in the tree as separate fields: applicationId in AppBean,
 * and refText and tokenId in RequestBean. No code keeps these copies equal, so read them from
 * whichever level the data actually filled.
 */
public class ParagraphModel {
    private String applicationId;
    private String audioUrl;
    private String dtLastResponse;
    /**
     * eof is a primitive int, so an instance whose setter never ran reads 0, and that cannot be
     * told apart from an explicit 0.
     */
    private int eof;
    /**
     * params and result are plain references that stay null until set, so a chain such as
     * getResult().getDetails() needs a null check at each level.
     */
    private ParamsBean params;
    private String recordId;
    private String refText;
    private ResultBean result;
    private String tokenId;

    public String getApplicationId() {
        return applicationId;
    }

    public String getAudioUrl() {
        return audioUrl;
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
     * Most members are primitive ints that read 0 when unset, while res and version are Strings
     * and details and info are references, which stay null. precision and rank here are
     * independent of the same-named members in RequestBean, and overall here is independent of
     * FluencyBean's overall.
     */
    public static class ResultBean {
        private int accuracy;
        private int delaytime;
        /**
         * getDetails returns the stored list itself and setDetails keeps the caller's list rather
         * than a copy, so changes made through either reference show up in this bean.
         */
        private List<DetailsBean> details;
        private int fluency;
        private InfoBean info;
        private int integrity;
        private int overall;
        private int precision;
        private int pretime;
        private int pron;
        private int rank;
        private String res;
        private int systime;
        private String version;
        private int wavetime;

        public int getAccuracy() {
            return accuracy;
        }

        public int getDelaytime() {
            return delaytime;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public int getFluency() {
            return fluency;
        }

        public InfoBean getInfo() {
            return info;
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

        public void setFluency(int fluency) {
            this.fluency = fluency;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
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
         * One entry of details, with its own int score (0 until set), a text String, a FluencyBean
         * and a list of SntDetailsBean items; both references are null until set.
         */
        public static class DetailsBean {
            private FluencyBean fluency;
            private int score;
            /**
             * The underscore stays in the field and in the accessor names, so the bean property
             * derived from getSnt_details and setSnt_details is snt_details and matches a JSON key
             * of that spelling without an annotation.
             */
            private List<SntDetailsBean> snt_details;
            private String text;

            public FluencyBean getFluency() {
                return fluency;
            }

            public int getScore() {
                return score;
            }

            public List<SntDetailsBean> getSnt_details() {
                return snt_details;
            }

            public String getText() {
                return text;
            }

            public void setFluency(FluencyBean fluency) {
                this.fluency = fluency;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setSnt_details(List<SntDetailsBean> snt_details) {
                this.snt_details = snt_details;
            }

            public void setText(String text) {
                this.text = text;
            }

            /**
             * Three int members that all read 0 until set; overall here is separate from
             * ResultBean's overall, and nothing relates it to pause or speed.
             */
            public static class FluencyBean {
                private int overall;
                private int pause;
                private int speed;

                public int getOverall() {
                    return overall;
                }

                public int getPause() {
                    return pause;
                }

                public int getSpeed() {
                    return speed;
                }

                public void setOverall(int overall) {
                    this.overall = overall;
                }

                public void setPause(int pause) {
                    this.pause = pause;
                }

                public void setSpeed(int speed) {
                    this.speed = speed;
                }
            }

            /**
             * Item of snt_details with a String in charX and five int members. start, end and dur
             * are stored independently, so nothing here ties dur to end minus start: for start 100
             * and end 350, dur holds whatever was set, not 250.
             */
            public static class SntDetailsBean {
                /**
                 * char is a Java keyword and cannot name a field, so the field is charX and this
                 * annotation makes fastjson read and write it under the JSON key "char". Without
                 * it, a JSON "char" value would not reach charX, which would stay null.
                 */
                @JSONField(name = "char")
                private String charX;
                /**
                 * dp_type keeps its underscore for the same reason as snt_details, so its property
                 * name matches a key spelled that way.
                 */
                private int dp_type;
                private int dur;
                private int end;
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
         * snr is a double and the other three members are ints; all read 0 or 0.0 until set.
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
    }

    /**
     * Groups three setting blocks. Each reference is null until set, so getParams().getApp() and
     * similar chains need null checks at both levels.
     */
    public static class ParamsBean {
        private AppBean app;
        private AudioBean audio;
        private RequestBean request;

        public AppBean getApp() {
            return app;
        }

        public AudioBean getAudio() {
            return audio;
        }

        public RequestBean getRequest() {
            return request;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        public void setAudio(AudioBean audio) {
            this.audio = audio;
        }

        public void setRequest(RequestBean request) {
            this.request = request;
        }

        /**
         * Every member is a String, timestamp included, so the bean keeps whatever text it was
         * given and does no parsing, format or range check. connect_id keeps its underscore so its
         * property name matches a JSON key spelled that way.
         */
        public static class AppBean {
            private String applicationId;
            private String clientId;
            private String connect_id;
            private String sig;
            private String timestamp;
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
         * audioType is text, while channel, sampleBytes and sampleRate are ints that read 0 when
         * unset. A product such as sampleRate × sampleBytes × channel gives 16000 × 2 × 1 = 32000
         * when all three are set, but 0 if any one was never set.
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
         * rateScale is the only double here. attachAudioUrl, precision, rank and symbol are ints
         * defaulting to 0, and coreType, refText, request_id and tokenId are Strings defaulting to
         * null. refText and tokenId duplicate root fields, and no code keeps them in step.
         */
        public static class RequestBean {
            private int attachAudioUrl;
            private String coreType;
            private int precision;
            private int rank;
            private double rateScale;
            private String refText;
            /**
             * request_id keeps its underscore in the field and accessor names, so its property
             * name matches a JSON key of that spelling.
             */
            private String request_id;
            private int symbol;
            private String tokenId;

            public int getAttachAudioUrl() {
                return attachAudioUrl;
            }

            public String getCoreType() {
                return coreType;
            }

            public int getPrecision() {
                return precision;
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

            public int getSymbol() {
                return symbol;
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

            public void setPrecision(int precision) {
                this.precision = precision;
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

            public void setSymbol(int symbol) {
                this.symbol = symbol;
            }

            public void setTokenId(String tokenId) {
                this.tokenId = tokenId;
            }
        }
    }
}
