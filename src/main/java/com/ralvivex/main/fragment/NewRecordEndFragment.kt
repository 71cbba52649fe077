package com.ralvivex.main.fragment

/**
 * The end page of a recording for record type 1 (RecordFragmentAdapter): the recording's end page,
 * as SimpleRecordEndFragment shows it for type 0.
 */
class NewRecordEndFragment : SimpleRecordEndFragment()
