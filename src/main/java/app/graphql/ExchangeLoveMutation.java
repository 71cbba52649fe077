/*
 * Builds the exchangeLove GraphQL mutation and turns its response into typed objects. The
 * constructor wraps the pbDonateDto input in Variables, which both fills valueMap() and writes the
 * request variables. On the way back, Data.DataMapper reads the exchangeLove object,
 * ExchangeLoveMapper reads its __typename, and FragmentsMapper reads the DonateRecord fragment
 * from that same object. The marshaller() of each type writes the same shape back out. Data,
 * ExchangeLove and Fragments compute toString and hashCode on first use and cache them.
 */
package app.graphql;

import app.graphql.model.DonateRecord;

import com.syrenor.qicaobear.type.LoveInput;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 兑换 LOVE
 */
public final class ExchangeLoveMutation implements com.apollographql.apollo.api.i<ExchangeLoveMutation.Data, ExchangeLoveMutation.Data, ExchangeLoveMutation.Variables> {
	/**
	 * Request text sent to the server; the fragment definition has to travel with the operation
	 * because the selection spreads DonateRecord, and the minifier strips the layout whitespace.
	 */
	public static final String MUTATION_DOCUMENT = QueryDocumentMinifier.minify(
		"mutation exchangeLove($pbDonateDto: PbDonateDto) {\n"
			+ "  exchangeLove(pbDonateDto:$pbDonateDto) {\n"
			+ "    __typename\n"
			+ "    ... DonateRecord\n"
			+ "  }\n"
			+ "}\n"
			+ "fragment DonateRecord on PbDonateRecordDto {\n"
			+ "  __typename\n"
			+ "  createTime\n"
			+ "  loveQuantity\n"
			+ "  certificateQuantity\n"
			+ "  nickName\n"
			+ "  avatar\n"
			+ "  totalLoveQuantity\n"
			+ "  id\n"
			+ "}"
	);

	/**
	 * One shared name instance, returned by name() for every mutation built here.
	 */
	public static final OperationName OPERATION_NAME = new OperationName() {
		@Override public String name() {
			return "exchangeLove";
		}
	};

	private final Variables variables;

	/**
	 * pbDonateDto itself must be non-null; to send no value, pass an undefined Input rather than
	 * null.
	 */
	public ExchangeLoveMutation(Input<LoveInput> pbDonateDto) {
		Utils.checkNotNull(pbDonateDto, "pbDonateDto == null");
		variables = new Variables(pbDonateDto);
	}

	@Override
	public String queryDocument() {
		return MUTATION_DOCUMENT;
	}

	@Override
	public String operationId() {
		// Fixed identifier of this operation, returned unchanged by every instance.
		return "e87445b4ccbf12a2b24c38b20a5c9d32112fc4746e0818b21ea6dfa1aa53ccf7";
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	@Override
	public ResponseFieldMapper<Data> responseFieldMapper() {
		// Each call creates a new mapper, and with it a new set of nested mappers.
		return new Data.DataMapper();
	}

	@Override
	public Variables variables() {
		return variables;
	}

	@Override
	public Data wrapData(Data data) {
		// Data is already the result type, so it is returned unchanged.
		return data;
	}

	public static class Data implements com.apollographql.apollo.api.Operation.Data {
		/**
		 * Describes the single exchangeLove field: its pbDonateDto argument refers to the variable
		 * of the same name, and the true flag marks the field as optional, so Data may hold null.
		 */
		static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forObject("exchangeLove", "exchangeLove", new UnmodifiableMapBuilder<String, Object>(1)
			.put("pbDonateDto", new UnmodifiableMapBuilder<String, Object>(2)
				.put("kind", "Variable")
				.put("variableName", "pbDonateDto")
				.build()
			)
			.build(), true, Collections.<Condition>emptyList())};

		final ExchangeLove exchangeLove;
		private transient volatile String cachedToString;

		private transient volatile int cachedHashCode;

		private transient volatile boolean hashCodeComputed;

		public Data(ExchangeLove exchangeLove) {
			this.exchangeLove = exchangeLove;
		}

		@Override
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter kw) {
					// A null exchangeLove is written as an explicit null rather than skipped.
					kw.writeObject(FIELDS[0], exchangeLove != null ? exchangeLove.marshaller() : null);
				}
			};
		}

		public ExchangeLove exchangeLove() {
        return getExchangeLove();
    }

    public ExchangeLove getExchangeLove() {
			return exchangeLove;
		}

		@Override
		public String toString() {
			// Built on the first call and reused afterwards; concurrent first calls may each build
			// and store the string.
			if (cachedToString == null) {
				cachedToString = "Data{"
					+ "exchangeLove=" + exchangeLove
					+ "}";
			}
			return cachedToString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Data) {
				Data that = (Data) o;
				// Two Data objects are equal when both lack exchangeLove or both hold equal ones.
				return ((this.exchangeLove == null) ? (that.exchangeLove == null) : this.exchangeLove.equals(that.exchangeLove));
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				// Example: with exchangeLove null, h becomes 1 times 1000003 XOR 0, which is
				// 1000003.
				int h = 1;
				h *= 1000003;
				h ^= (exchangeLove == null) ? 0 : exchangeLove.hashCode();
				// The value is stored before the flag, so any thread that reads the volatile flag
				// as true also reads this value.
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}

		public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
			final ExchangeLove.ExchangeLoveMapper exchangeLoveMapper = new ExchangeLove.ExchangeLoveMapper();

			@Override
			public Data map(ResponseReader reader) {
				// The nested object is decoded by the mapper created once with this DataMapper, so
				// repeated map calls reuse it.
				final ExchangeLove exchangeLove = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ExchangeLove>() {
					@Override
					public ExchangeLove read(ResponseReader reader) {
						return exchangeLoveMapper.map(reader);
					}
				});
				return new Data(exchangeLove);
			}
		}
	}

	public static class ExchangeLove {
		/**
		 * Only FIELDS[0] is read or written here; the fragment is found through
		 * FragmentsMapper.FIELDS instead.
		 */
		static final ResponseField[] FIELDS = new ResponseField[] {
			ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
			ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
		};

		final String typename;

		final Fragments fragments;

		private transient volatile String cachedToString;

		private transient volatile int cachedHashCode;

		private transient volatile boolean hashCodeComputed;

		/**
		 * Both arguments must be non-null; the mapper supplies them from the response.
		 */
		public ExchangeLove(String typename, Fragments fragments) {
			Utils.checkNotNull(typename, "__typename == null");
			this.typename = typename;
			Utils.checkNotNull(fragments, "fragments == null");
			this.fragments = fragments;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter kw) {
					// The type name is written first, then the fragment's fields are written into
					// the same object.
					kw.writeString(FIELDS[0], ExchangeLove.this.typename);
					DonateRecord loveRecord = ExchangeLoveMutation.ExchangeLove.this.fragments.donateRecord;
					final ResponseFieldMarshaller recordMarshaller = loveRecord.marshaller();
					kw.writeFragment(recordMarshaller);
				}
			};
		}

		@Override
		public String toString() {
			if (cachedToString == null) {
				String t = "ExchangeLove{"
					+ "__typename=" + typename + ", "
					+ "fragments=" + fragments
					+ "}";
				cachedToString = t;
			}
			return cachedToString;
		}

		public Fragments fragments() {
        return getFragments();
    }

    public Fragments getFragments() {
			return fragments;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof ExchangeLove) {
				ExchangeLove that = (ExchangeLove) o;
				// No null checks are needed because the constructor rejects null for both fields.
				return this.typename.equals(that.typename)
					&& this.fragments.equals(that.fragments);
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				// Mixes both fields: h is (1000003 XOR the typename hash) times 1000003, then XOR
				// the fragments hash, with int overflow wrapping silently.
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= fragments.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}

		public static final class ExchangeLoveMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ExchangeLove> {
			final ExchangeLove.Fragments.FragmentsMapper fragmentsMapper = new ExchangeLove.Fragments.FragmentsMapper();

			@Override
			public ExchangeLove map(ResponseReader reader) {
				// __typename is read first, then the fragments are read from the same reader,
				// because the fragment's fields sit on the same response object.
				final String typename = reader.readString(FIELDS[0]);
				final Fragments fragments = fragmentsMapper.map(reader);
				return new ExchangeLove(typename, fragments);
			}
		}

		public static class Fragments {
			final DonateRecord donateRecord;
			private transient volatile String cachedToString;

			private transient volatile int cachedHashCode;

			private transient volatile boolean hashCodeComputed;

			public Fragments(DonateRecord donateRecord) {
				Utils.checkNotNull(donateRecord, "donateRecord == null");
				this.donateRecord = donateRecord;
			}

			public DonateRecord donateRecord() {
        return getDonateRecord();
    }

    public DonateRecord getDonateRecord() {
				return donateRecord;
			}

			public ResponseFieldMarshaller marshaller() {
				return new ResponseFieldMarshaller() {
					@Override
					public void marshal(ResponseWriter kw) {
						// Gives the same output as the fragment step inside
						// ExchangeLove.marshaller(), for callers that hold only the fragments.
						final ResponseFieldMarshaller recordMarshaller = donateRecord.marshaller();
						kw.writeFragment(recordMarshaller);
					}
				};
			}

			@Override
			public String toString() {
				if (cachedToString == null) {
					String t = "Fragments{"
						+ "donateRecord=" + donateRecord
						+ "}";
					cachedToString = t;
				}
				return cachedToString;
			}

			@Override
			public boolean equals(Object o) {
				if (o == this) {
					return true;
				}
				if (o instanceof ExchangeLoveMutation.ExchangeLove.Fragments) {
					ExchangeLoveMutation.ExchangeLove.Fragments that = (ExchangeLoveMutation.ExchangeLove.Fragments) o;
					// donateRecord is never null after construction, so it is compared directly.
					return this.donateRecord.equals(that.donateRecord);
				}
				return false;
			}

			@Override
			public int hashCode() {
				if (!hashCodeComputed) {
					int h = 1;
					h *= 1000003;
					h ^= donateRecord.hashCode();
					cachedHashCode = h;
					hashCodeComputed = true;
				}
				return cachedHashCode;
			}

			public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ExchangeLoveMutation.ExchangeLove.Fragments> {

				/**
				 * The type condition limits the fragment to objects whose __typename is
				 * PbDonateRecordDto.
				 */
				static final ResponseField[] FIELDS = new ResponseField[] {
					ResponseField.forFragment("__typename", "__typename", Arrays.asList(new Condition[] {
						Condition.typeCondition(new String[] {"PbDonateRecordDto"})
					}))
				};

				final DonateRecord.DonateRecordMapper donateRecordMapper = new DonateRecord.DonateRecordMapper();

				@Override
				public ExchangeLoveMutation.ExchangeLove.Fragments map(ResponseReader reader) {

					// DonateReader receives this mapper, which holds the shared
					// donateRecordMapper; a null result is rejected by the Fragments constructor.
					final DonateRecord donateRecord = reader.readFragment(FIELDS[0], new DonateReader(
						FragmentsMapper.this
					));

					return new ExchangeLoveMutation.ExchangeLove.Fragments(donateRecord);
				}
			}
		}
	}

	public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
		/**
		 * Keeps insertion order and is transient, so Java serialization skips it; it holds only
		 * variables that were defined.
		 */
		private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

		final Input<LoveInput> pbDonateDto;

		Variables(Input<LoveInput> pbDonateDto) {
			this.pbDonateDto = pbDonateDto;
			// Example: a defined Input whose value is null puts pbDonateDto mapped to null into
			// the map, while an undefined Input adds no key.
			if (pbDonateDto.defined) {
				this.valuesMap.put("pbDonateDto", pbDonateDto.value);
			}
		}

		@Override
		public Map<String, Object> valueMap() {
			// Callers get a read-only view; the backing map is filled only in the constructor.
			return Collections.unmodifiableMap(valuesMap);
		}

		@Override
		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {

				@Override
				public void marshal(InputFieldWriter writer) throws IOException {
					// Same check as the constructor, so the written variables and valueMap() agree on
					// whether the key is present.
					if (pbDonateDto.defined) {
						// A null value is written as an explicit null; otherwise LoveInput writes
						// its own fields.
						writer.writeObject("pbDonateDto", pbDonateDto.value != null ? pbDonateDto.value.marshaller() : null);
					}
				}
			};
		}
	}
}
