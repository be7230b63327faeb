/*
 * Shows one block of biography text in a single TextView with a font loaded from the app's assets,
 * with paired slide animations on entry and exit. onCreate inflates the layout, then init fills
 * the view from the first element of the biography array. finish is overridden so that every exit,
 * including the back button, plays the reverse slide.
 */
package com.fendalia.ajaydevgan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class BiographyActivity extends Activity implements View.OnClickListener {
	/**
	 * Holds this activity as its Context; it is set in onCreate, so it is null before that.
	 */
	Context appContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Same pair of transition calls as the other activities here: the slide-left pair comes
		// first, and the slide-right pair follows once the layout is set.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		setContentView(R.layout.activity_biography);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		appContext=this;
		// init must follow setContentView, because it looks up txtBiography1 in the inflated
		// layout and findViewById returns null before that.
		init();
	}

	/**
	 * Only biography[0] is ever read. The view is looked up twice, and the font is created from
	 * assets on every call; createFromAsset throws a RuntimeException if the asset path is not in
	 * the APK.
	 */
	private void init() {
		((TextView)findViewById(R.id.txtBiography1)).setText(biography[0]);
		((TextView)findViewById(R.id.txtBiography1)).setTypeface(Typeface.createFromAsset(getAssets(),"fonts/CaviarDreams.ttf"));
	}
	/**
	 * One-element array whose text is joined from string literals with +. The \n\n pairs become
	 * blank lines between paragraphs in the TextView, and escaped quotes show as literal quote
	 * marks.
	 */
	String biography[]={"Vishal Veeru Devgan (born 2 April 1969) better known as Ajay Devgan (sometimes spelt Ajay Devgn), is an Indian actor, film director and producer.\n\nHe is widely considered as one of the most popular actors of Hindi cinema. Devgn has won numerous awards in his career, including two National Film Awards. He is the son of director and action director Veeru Devgan.\n\nDevgan began his professional career with Phool Aur Kaante in 1991 and received a Filmfare Award for Best Male Debut for his performance. He then starred in successful films such as Jigar (1992), Dilwale (1994), Suhaag (1994), Naajayaz (1995), Diljale (1996) and Ishq (1997). In 1998, he appeared in a critically acclaimed performance in Mahesh Bhatt's drama Zakhm and he received his first National Film Award for Best Actor for his role in the movie. In 1999, his most-talked-about film was Hum Dil De Chuke Sanam in which he played Vanraj, a man who tries to unite his wife with her lover.\n\nIn the early 2000s he gave critically acclaimed performances in Ram Gopal Varma's fictional expose of Mumbai underworld Company. He played the character of a gangster called 'Malik' for which he won Filmfare Critics Award for Best Actor. The same year he gave another critically acclaimed performance in Deewangee for which he received the Filmfare Best Villain Award. In 2003, he won his second National Film Award for Best Actor for his portrayal of Bhagat Singh in Rajkumar Santoshi's biopic The Legend of Bhagat Singh. Throughout his career he has performed in many critically and commercially successful films including Raincoat (2004),\"" +
		" Gangajal\" Yuva (2004), Apaharan(2005), Omkara (2006), Golmaal: Fun Unlimited (2006), Halla Bol (2008), Golmaal Returns (2008), All the Best: Fun Begins (2009), Once Upon a Time in Mumbaai (2010), Golmaal 3 (2010), Raajneeti (2010), Singham (2011), Bol Bachchan (2012), Son of Sardaar (2012), Singham Returns (2014) and Drishyam (2015 film) . He has starred in more than 80 Hindi films. Having done so, he has established himself as one of the leading actors of Bollywood.\n\nIn addition, Devgn owns a production company, Ajay Devgn Films, which was established in 2000. In 2008, he debuted as a film director with U Me Aur Hum.\n\n"+
		"He married Indian film actress, Kajol in 1999 and the couple have two children. In August 2009, Devgn changed his surname from 'Devgan' on the request of his family.Devgn was born into a Punjabi family of Delhi to Veena and Veeru Devgan. Originally from Amritsar, members of his family are all related to the Hindi film industry in Mumbai. His father, Veeru Devgan, is a well-known stunt choreographer and his mother Veena Devgan, a film producer. Ajay's brother, Anil Devgan, is a Hindi film director. Ajay is an alumnus of the Silver Beach High School in Juhu and Mithibai College.\n\n" +
		"Devgn began dating co-star Kajol in 1995, while filming for Gundaraj. Members of the media labelled them an \"unlikely pair\" due to their contrasting personalities.\n" +
		"\n" +
		"On 24 February 1999, they were married in a traditional Maharashtrian ceremony at the Devgn house. The couple has two children. Their daughter was born in 2003 and their son was born in 2010. Ajay Devgn and Kajol chose to store their newborn son's umbilical cord blood and tissues, which act as a stemcell source and help protect the child from several serious ailments. In August 2009, Devgn's surname was changed to its current spelling from its more well-known \"Devgan\", at the request of his family. He became the first Bollywood personality to acquire a private jet for transport to shooting locations, promotions and personal trips. He is the first Indian to own a Maserati Quattroporte." };
	@Override
	public void onClick(View arg0) {
	}
	@Override
	public void onBackPressed() {
		// finish is called directly so the overridden exit animation is applied when the back
		// button closes the screen.
		finish();
		super.onBackPressed();
	}
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
}
