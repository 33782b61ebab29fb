/*
 * Integer span held as start, length and exclusive end (start plus length), with methods that cut
 * it against another span into the part before, after or shared.
 */
package jp.co.teldatix.common.util;

public class Range
{
	int start  =0;
	int length =0;
	int end    =0;

	/**
	 * "10,5" gives start 10 and end 15; "10" alone gives length 0; null or empty leaves all at 0;
	 * non-numbers throw NumberFormatException.
	 */
	public Range(String range)
	{
		if(!StringUtil.isNullOrEmpty(range))
		{
			String s[] =range.split(",");
			start  =Integer.parseInt(s[0].trim());
			if(s.length>1)
			{
				length =Integer.parseInt(s[1].trim());
			}
			end    =start+length;
		}
	}

	public Range(int start, int length)
	{
		this.start =start;
		this.length=length;
		end        =start+length;
	}

	public int getStart()
	{
		return start;
	}

	public int getLength()
	{
		return length;
	}

	public int getEnd()
	{
		return end;
	}

	/**
	 * @param  other
	 * @return otherより前の範囲
	 */
	public Range getPreRange(Range other)
	{
		// Example: 0..10 against other starting at 5 gives Range(0,5); starting at or after other
		// yields Range(0,0).
		if(start<other.start)
		{
			if(end<other.start)
			{
				return new Range(start, length);
			}
			return new Range(start, other.start-start);
		}
		else
		{
			return new Range(0,0);
		}
	}

	/**
	 * @param  other
	 * @return otherより後の範囲
	 */
	public Range getPostRange(Range other)
	{
		// Example: 10..20 against other 5..15 gives Range(15,5).
		if(end<other.end)
		{
			return new Range(0,0);
		}
		if(other.end<start)
		{
			return new Range(start, length);
		}
		return new Range(other.end, end - other.end);
	}

	/**
	 * @param  other
	 * @return 重なる範囲
	 */
	public Range getOverlappingRange(Range other)
	{
		// Example: 0..10 with 5..15 gives Range(5,5); spans that only touch give length 0 at the
		// shared point.
		if(start<other.start)
		{
			if(end<other.start)
			{
				return new Range(0,0);
			}
			else if(end<other.end)
			{
				return new Range(other.start, end-other.start);
			}
			else
			{
				return new Range(other.start, other.length);
			}
		}
		else
		{
			if(other.end<start)
			{
				return new Range(0,0);
			}
			else if(other.end<end)
			{
				return new Range(start, other.end-start);
			}
			else
			{
				return new Range(start, length);
			}
		}
	}
}
